/*
 * Dagger factory for ContactListDetailActivityModel. get delegates to provideInstance, which
 * builds the model with the repository manager from its provider and then fills mGson and
 * mApplication through the static injectors of ContactListDetailActivityModel_MembersInjector.
 * Each get call creates a new model and asks every provider once more, so any sharing of instances
 * depends on the providers supplied to create.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListDetailActivityModel_Factory implements Factory<ContactListDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactListDetailActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContactListDetailActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContactListDetailActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come before field injection, so the model's constructor cannot rely on
    // mGson or mApplication being set.
    ContactListDetailActivityModel instance =
        new ContactListDetailActivityModel(repositoryManagerProvider.get());
    ContactListDetailActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContactListDetailActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ContactListDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactListDetailActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null until a members
   * injector runs on it.
   */
  public static ContactListDetailActivityModel newContactListDetailActivityModel(
      IRepositoryManager repositoryManager) {
    return new ContactListDetailActivityModel(repositoryManager);
  }
}
