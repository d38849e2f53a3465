/*
 * Supplies the SignContract View stored in SignDetailModule as a Dagger Factory, with get and
 * provideInstance both delegating to proxyProvideView. The module passed to the constructor is
 * kept for the factory's lifetime, so every get asks that same module.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.SignDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignDetailModule_ProvideViewFactory
    implements Factory<SignDetailContract.View> {
  private final SignDetailModule module;

  public SignDetailModule_ProvideViewFactory(SignDetailModule module) {
    this.module = module;
  }

  @Override
  public SignDetailContract.View get() {
    return provideInstance(module);
  }

  public static SignDetailContract.View provideInstance(SignDetailModule module) {
    return proxyProvideView(module);
  }

  public static SignDetailModule_ProvideViewFactory create(SignDetailModule module) {
    return new SignDetailModule_ProvideViewFactory(module);
  }

  public static SignDetailContract.View proxyProvideView(SignDetailModule instance) {
    // If provideView returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
