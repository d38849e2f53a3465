/*
 * Dagger factory for ListAddgroupModel. Through get, provideInstance constructs the model with the
 * repository manager from its provider and then sets mGson and mApplication via the static setters
 * of ListAddgroupModel_MembersInjector. Since nothing is cached, each get yields a new model and
 * draws again from all three providers.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListAddgroupModel_Factory implements Factory<ListAddgroupModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListAddgroupModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListAddgroupModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ListAddgroupModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection can only follow construction, so mGson and mApplication are null while the
    // constructor runs.
    ListAddgroupModel instance = new ListAddgroupModel(repositoryManagerProvider.get());
    ListAddgroupModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListAddgroupModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers as given; values are pulled from them only in get.
   */
  public static ListAddgroupModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListAddgroupModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so its Gson and Application fields remain null.
   */
  public static ListAddgroupModel newListAddgroupModel(IRepositoryManager repositoryManager) {
    return new ListAddgroupModel(repositoryManager);
  }
}
