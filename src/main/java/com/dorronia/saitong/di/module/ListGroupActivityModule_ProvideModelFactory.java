/*
 * Supplies ListGroupActivityContract.Model for the group list screen. get() passes through
 * provideInstance, which first takes a ListGroupActivityModel from modelProvider, then through
 * proxyProvideModel, which hands it to the module's provideModel and checks the result for null.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;
import com.dorronia.saitong.mvp.model.ListGroupActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListGroupActivityModule_ProvideModelFactory
    implements Factory<ListGroupActivityContract.Model> {
  private final ListGroupActivityModule module;

  /**
   * Resolved on every get(); whether instances are shared depends on the Provider given at
   * construction.
   */
  private final Provider<ListGroupActivityModel> modelProvider;

  public ListGroupActivityModule_ProvideModelFactory(
      ListGroupActivityModule module, Provider<ListGroupActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListGroupActivityContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ListGroupActivityContract.Model provideInstance(
      ListGroupActivityModule module, Provider<ListGroupActivityModel> modelProvider) {
    // The model is fetched before the module is involved, so an error while building it surfaces
    // here.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ListGroupActivityModule_ProvideModelFactory create(
      ListGroupActivityModule module, Provider<ListGroupActivityModel> modelProvider) {
    return new ListGroupActivityModule_ProvideModelFactory(module, modelProvider);
  }

  public static ListGroupActivityContract.Model proxyProvideModel(
      ListGroupActivityModule instance, ListGroupActivityModel model) {
    // provideModel returns its argument unchanged, so this check in effect catches a null coming
    // from modelProvider and reports it with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
