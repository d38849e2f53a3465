/*
 * Fills the Gson and Application fields of an existing ListNewfriendActivityModel. injectMembers
 * reads both providers on every call and hands the values to the static setters. The model's
 * factory also calls those setters directly, with values it fetched itself. The setters write
 * package-visible fields, so this class has to stay in the model's package.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListNewfriendActivityModel_MembersInjector
    implements MembersInjector<ListNewfriendActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListNewfriendActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ListNewfriendActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ListNewfriendActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ListNewfriendActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as it is.
   */
  public static void injectMGson(ListNewfriendActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ListNewfriendActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
