/*
 * Dagger factory for ListGroupActivityModel. get forwards its providers to provideInstance, which
 * first constructs the model with the repository manager and then injects mGson and mApplication
 * using ListGroupActivityModel_MembersInjector's static setters. Nothing is cached, so every get
 * builds a new model and asks each provider again; sharing depends on the providers given to
 * create.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListGroupActivityModel_Factory implements Factory<ListGroupActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListGroupActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListGroupActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ListGroupActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the two field injections below, so it cannot use mGson or
    // mApplication.
    ListGroupActivityModel instance = new ListGroupActivityModel(repositoryManagerProvider.get());
    ListGroupActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListGroupActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; they are queried in get.
   */
  public static ListGroupActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListGroupActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so the returned model's Gson and Application fields stay null.
   */
  public static ListGroupActivityModel newListGroupActivityModel(
      IRepositoryManager repositoryManager) {
    return new ListGroupActivityModel(repositoryManager);
  }
}
