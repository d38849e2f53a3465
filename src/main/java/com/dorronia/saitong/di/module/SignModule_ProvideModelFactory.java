/*
 * Dagger Factory for the sign screen's Model binding: get passes the module and the SignModel
 * provider to provideInstance, which resolves a SignModel and hands it to SignModule.provideModel.
 * The result is the same object, typed as SignContract.Model.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.SignContract;
import com.dorronia.saitong.mvp.model.SignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignModule_ProvideModelFactory implements Factory<SignContract.Model> {
  private final SignModule module;

  /**
   * Asked for a SignModel on every get; whether that yields a new or shared instance depends on
   * this provider, not on this class.
   */
  private final Provider<SignModel> modelProvider;

  public SignModule_ProvideModelFactory(SignModule module, Provider<SignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SignContract.Model provideInstance(SignModule module,
      Provider<SignModel> modelProvider) {
    // The SignModel is resolved first, then passed to the module, so a failure inside
    // modelProvider surfaces here before provideModel runs.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SignModule_ProvideModelFactory create(SignModule module,
      Provider<SignModel> modelProvider) {
    return new SignModule_ProvideModelFactory(module, modelProvider);
  }

  public static SignContract.Model proxyProvideModel(SignModule instance, SignModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
