/*
 * Exposes MyModule.provideModel as a Factory holding the module and a provider of MyModel. Calling
 * get fetches a model from that provider and passes it through the module, which returns it as
 * MyContract.Model.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MyContract;
import com.dorronia.saitong.mvp.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyModule_ProvideModelFactory implements Factory<MyContract.Model> {
  private final MyModule module;

  private final Provider<MyModel> modelProvider;

  public MyModule_ProvideModelFactory(MyModule module, Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyContract.Model provideInstance(MyModule module,
      Provider<MyModel> modelProvider) {
    // The provider is asked on each call, so repeated calls share a model only if that provider is
    // scoped.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MyModule_ProvideModelFactory create(MyModule module,
      Provider<MyModel> modelProvider) {
    return new MyModule_ProvideModelFactory(module, modelProvider);
  }

  public static MyContract.Model proxyProvideModel(MyModule instance, MyModel model) {
    // A null result from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
