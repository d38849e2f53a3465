/*
 * Sets the Gson and Application fields on an existing ListGroupActivityModel. injectMembers
 * obtains one value from each stored provider and gives it to the matching static setter, while
 * ListGroupActivityModel_Factory calls those setters directly with values it already fetched. The
 * setters write package-private fields, so the class must remain in the model's package.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListGroupActivityModel_MembersInjector implements MembersInjector<ListGroupActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListGroupActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ListGroupActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListGroupActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListGroupActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ListGroupActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ListGroupActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
