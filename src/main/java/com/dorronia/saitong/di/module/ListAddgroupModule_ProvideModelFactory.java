/*
 * Supplies ListAddgroupContract.Model by asking modelProvider for a ListAddgroupModel and passing
 * it to the module's provideModel(). get() runs through provideInstance, which resolves the
 * provider first, then proxyProvideModel, which throws if the module returns null.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListAddgroupContract;
import com.dorronia.saitong.mvp.model.ListAddgroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListAddgroupModule_ProvideModelFactory implements Factory<ListAddgroupContract.Model> {
  private final ListAddgroupModule module;

  /**
   * Read again on every get(); whether that yields a new or a shared ListAddgroupModel depends on
   * the Provider handed to create() or the constructor.
   */
  private final Provider<ListAddgroupModel> modelProvider;

  public ListAddgroupModule_ProvideModelFactory(
      ListAddgroupModule module, Provider<ListAddgroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListAddgroupContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ListAddgroupContract.Model provideInstance(
      ListAddgroupModule module, Provider<ListAddgroupModel> modelProvider) {
    // The provider is resolved before provideModel runs, so an error while building the model is
    // raised here rather than inside the module.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ListAddgroupModule_ProvideModelFactory create(
      ListAddgroupModule module, Provider<ListAddgroupModel> modelProvider) {
    return new ListAddgroupModule_ProvideModelFactory(module, modelProvider);
  }

  public static ListAddgroupContract.Model proxyProvideModel(
      ListAddgroupModule instance, ListAddgroupModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
