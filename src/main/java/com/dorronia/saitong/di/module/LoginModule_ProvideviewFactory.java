/*
 * Supplies the LoginContract.View bound by LoginModule: get() goes through provideInstance to
 * proxyProvideview, which calls the module's provideview() and rejects a null result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideviewFactory implements Factory<LoginContract.View> {
  /**
   * Each get() asks this module again, since the factory keeps no view.
   */
  private final LoginModule module;

  public LoginModule_ProvideviewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(LoginModule module) {
    return proxyProvideview(module);
  }

  public static LoginModule_ProvideviewFactory create(LoginModule module) {
    return new LoginModule_ProvideviewFactory(module);
  }

  public static LoginContract.View proxyProvideview(LoginModule instance) {
    // A null view from the module stops injection here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideview(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
