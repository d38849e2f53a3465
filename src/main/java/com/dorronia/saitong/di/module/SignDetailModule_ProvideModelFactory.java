/*
 * Exposes SignDetailModule.provideModel as a Factory holding the module and a provider of
 * SignDetailModel. Calling get fetches a concrete model from the provider and passes it through
 * the module, which returns it as SignDetailContract.Model.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.SignDetailContract;
import com.dorronia.saitong.mvp.model.SignDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignDetailModule_ProvideModelFactory implements Factory<SignDetailContract.Model> {
  private final SignDetailModule module;

  private final Provider<SignDetailModel> modelProvider;

  public SignDetailModule_ProvideModelFactory(SignDetailModule module,
      Provider<SignDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SignDetailContract.Model provideInstance(SignDetailModule module,
      Provider<SignDetailModel> modelProvider) {
    // A model is fetched on each call, so sharing between calls depends on how modelProvider is
    // scoped.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SignDetailModule_ProvideModelFactory create(SignDetailModule module,
      Provider<SignDetailModel> modelProvider) {
    return new SignDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static SignDetailContract.Model proxyProvideModel(SignDetailModule instance,
      SignDetailModel model) {
    // A null model from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
