/*
 * Hands out the view stored in ContactListDetailActivityModule. get() passes through
 * provideInstance to proxyProvideView, which returns module.provideView() after a null check.
 * Since the module returns its stored field, every call yields that same object. A module built
 * with a null view fails here with a NullPointerException.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListDetailActivityModule_ProvideViewFactory implements Factory<View> {
  private final ContactListDetailActivityModule module;

  public ContactListDetailActivityModule_ProvideViewFactory(
      ContactListDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideInstance(module);
  }

  public static View provideInstance(ContactListDetailActivityModule module) {
    return proxyProvideView(module);
  }

  public static ContactListDetailActivityModule_ProvideViewFactory create(
      ContactListDetailActivityModule module) {
    return new ContactListDetailActivityModule_ProvideViewFactory(module);
  }

  /**
   * Proxies {@link ContactListDetailActivityModule#provideView()}.
   */
  public static View proxyProvideView(ContactListDetailActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
