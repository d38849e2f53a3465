/*
 * Supplies LoginContract.Model for login: get() passes through provideInstance, which takes a
 * LoginModel from modelProvider, then through proxyProvidemodel, which hands it to the module's
 * providemodel and checks the result for null.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.LoginContract;
import com.dorronia.saitong.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidemodelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Resolved on every get(); whether the LoginModel is shared depends on the Provider given at
   * construction.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvidemodelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(
      LoginModule module, Provider<LoginModel> modelProvider) {
    // The model is obtained before the module is called, so an error while building it surfaces
    // here.
    return proxyProvidemodel(module, modelProvider.get());
  }

  public static LoginModule_ProvidemodelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvidemodelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvidemodel(LoginModule instance, LoginModel model) {
    // Any null returned by providemodel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providemodel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
