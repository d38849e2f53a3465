/*
 * Returns the ContactContract.View stored in ContactModule through provideInstance and
 * proxyProvideView. As the module hands back its own field, every get() yields the same view
 * object. A module constructed with null makes get() throw a NullPointerException with the message
 * below.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ContactContract.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvideViewFactory implements Factory<View> {
  private final ContactModule module;

  public ContactModule_ProvideViewFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideInstance(module);
  }

  public static View provideInstance(ContactModule module) {
    return proxyProvideView(module);
  }

  public static ContactModule_ProvideViewFactory create(ContactModule module) {
    return new ContactModule_ProvideViewFactory(module);
  }

  /**
   * Proxies {@link ContactModule#provideView()}.
   */
  public static View proxyProvideView(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
