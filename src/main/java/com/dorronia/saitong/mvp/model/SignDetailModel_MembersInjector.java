/*
 * Fills the Gson and Application fields of an already constructed SignDetailModel. injectMembers
 * reads each provider once and passes the values to the two static setters.
 * SignDetailModel_Factory also calls those setters directly after construction. The setters write
 * package-private fields, so they work only from the model's own package.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignDetailModel_MembersInjector implements MembersInjector<SignDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SignDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<SignDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SignDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(SignDetailModel instance) {
        // Gson is set before Application, and neither step checks for null, so a provider that
        // returns null leaves that field null.
        injectMGson(instance, this.mGsonProvider.get());
        injectMApplication(instance, this.mApplicationProvider.get());
    }

    public static void injectMGson(SignDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(SignDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
