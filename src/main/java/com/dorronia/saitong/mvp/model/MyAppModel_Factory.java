/*
 * Dagger Factory for MyAppModel. get() delegates to provideInstance with the stored providers.
 * provideInstance builds the model from the repository manager and then sets its Gson and
 * Application fields through MyAppModel_MembersInjector. A new instance is returned on each call,
 * and each provider is read once.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAppModel_Factory implements Factory<MyAppModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAppModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAppModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction comes before field injection, because the setters need an instance. The
   * repository manager, Gson and Application providers are read in that order.
   */
  public static MyAppModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MyAppModel instance = new MyAppModel(repositoryManagerProvider.get());
    MyAppModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAppModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAppModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAppModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not inject fields, so the returned model holds null Gson and Application until they are
   * set.
   */
  public static MyAppModel newMyAppModel(IRepositoryManager repositoryManager) {
    return new MyAppModel(repositoryManager);
  }
}
