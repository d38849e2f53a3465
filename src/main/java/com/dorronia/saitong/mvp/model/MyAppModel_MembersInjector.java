/*
 * Fills the Gson and Application fields of a MyAppModel. injectMembers pulls both values from the
 * providers on every call and hands them to the static setters. MyAppModel_Factory uses the same
 * setters after construction. They assign package-visible fields, so this class must stay in the
 * model's package.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppModel_MembersInjector implements MembersInjector<MyAppModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAppModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAppModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyAppModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyAppModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the previous value, even with null.
   */
  public static void injectMGson(MyAppModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAppModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
