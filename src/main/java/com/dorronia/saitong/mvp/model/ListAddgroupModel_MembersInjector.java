/*
 * Assigns the Gson and Application fields of a ListAddgroupModel after it has been constructed.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which ListAddgroupModel_Factory also calls directly. Those setters write package-private fields,
 * so this class depends on sharing the model's package.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListAddgroupModel_MembersInjector implements MembersInjector<ListAddgroupModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListAddgroupModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ListAddgroupModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListAddgroupModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListAddgroupModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ListAddgroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ListAddgroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
