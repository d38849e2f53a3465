/*
 * Fills the Gson and Application fields of an existing ListAddModel. injectMembers reads each
 * stored provider once and forwards the values to the two static setters, which
 * ListAddModel_Factory also calls with values it fetched itself. The setters assign
 * package-private fields directly, which only works from inside the model's package.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListAddModel_MembersInjector implements MembersInjector<ListAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ListAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ListAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ListAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
