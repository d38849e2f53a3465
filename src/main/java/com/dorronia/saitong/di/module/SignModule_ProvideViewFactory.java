/*
 * Supplies the SignContract View stored in SignModule as a Dagger Factory, with get and
 * provideInstance both delegating to proxyProvideView.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.SignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignModule_ProvideViewFactory implements Factory<SignContract.View> {
  private final SignModule module;

  public SignModule_ProvideViewFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public SignContract.View get() {
    return provideInstance(module);
  }

  public static SignContract.View provideInstance(SignModule module) {
    return proxyProvideView(module);
  }

  public static SignModule_ProvideViewFactory create(SignModule module) {
    return new SignModule_ProvideViewFactory(module);
  }

  public static SignContract.View proxyProvideView(SignModule instance) {
    // A null from provideView, for instance when SignModule was constructed with null, throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
