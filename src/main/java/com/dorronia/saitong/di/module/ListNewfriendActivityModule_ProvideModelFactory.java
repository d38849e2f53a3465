/*
 * Supplies ListNewfriendActivityContract.Model for the new-friend list screen. get() delegates to
 * provideInstance, which first takes a ListNewfriendActivityModel from modelProvider, and then to
 * proxyProvideModel, which passes it to the module's provideModel and checks the result for null.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.ListNewfriendActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListNewfriendActivityModule_ProvideModelFactory
    implements Factory<ListNewfriendActivityContract.Model> {
  private final ListNewfriendActivityModule module;

  /**
   * Resolved on every get(); whether the model instance is shared depends on the Provider supplied
   * at construction.
   */
  private final Provider<ListNewfriendActivityModel> modelProvider;

  public ListNewfriendActivityModule_ProvideModelFactory(
      ListNewfriendActivityModule module, Provider<ListNewfriendActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListNewfriendActivityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ListNewfriendActivityContract.Model provideInstance(
      ListNewfriendActivityModule module, Provider<ListNewfriendActivityModel> modelProvider) {
    // The model is fetched before the module is called, so an error while constructing it is
    // raised at this point.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ListNewfriendActivityModule_ProvideModelFactory create(
      ListNewfriendActivityModule module, Provider<ListNewfriendActivityModel> modelProvider) {
    return new ListNewfriendActivityModule_ProvideModelFactory(module, modelProvider);
  }

  public static ListNewfriendActivityContract.Model proxyProvideModel(
      ListNewfriendActivityModule instance, ListNewfriendActivityModel model) {
    // provideModel hands back its argument unchanged, so a null from modelProvider is what this
    // check actually catches, reported with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
