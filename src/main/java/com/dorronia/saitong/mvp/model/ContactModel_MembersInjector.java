/*
 * Sets the Gson and Application fields on a ContactModel that already exists. injectMembers pulls
 * one value from each stored provider and passes it to the static setters; ContactModel_Factory
 * calls those setters directly instead. Because they assign package-private fields, the class must
 * live in the same package as ContactModel.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactModel_MembersInjector implements MembersInjector<ContactModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContactModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContactModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
