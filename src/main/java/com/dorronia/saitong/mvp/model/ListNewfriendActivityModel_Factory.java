/*
 * Builds ListNewfriendActivityModel objects for Dagger. get() calls the constructor with the
 * IRepositoryManager from its provider, then sets the Gson and Application fields through
 * ListNewfriendActivityModel_MembersInjector. The three providers are kept from construction, and
 * each get() reads every provider once. Whether models or their dependencies are shared between
 * calls therefore depends on the providers passed in, not on this class.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListNewfriendActivityModel_Factory
    implements Factory<ListNewfriendActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ListNewfriendActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ListNewfriendActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection has to come before field injection, because the field setters need an
   * instance to write to. The providers are read in a fixed order: repository manager, then Gson,
   * then Application. Each call returns a new model.
   */
  public static ListNewfriendActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ListNewfriendActivityModel instance =
        new ListNewfriendActivityModel(repositoryManagerProvider.get());
    ListNewfriendActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ListNewfriendActivityModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ListNewfriendActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ListNewfriendActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so mGson and mApplication on the returned model stay null until
   * the caller injects them.
   */
  public static ListNewfriendActivityModel newListNewfriendActivityModel(
      IRepositoryManager repositoryManager) {
    return new ListNewfriendActivityModel(repositoryManager);
  }
}
