/*
 * Dagger Factory for the contact list detail layout manager. get() and the static provideInstance
 * both end in proxyProvideLayoutManager, which calls the module method and rejects a null result.
 * The factory caches nothing, so each get() yields a new LinearLayoutManager; sharing comes only
 * from the scope the component applies.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListDetailActivityModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  private final ContactListDetailActivityModule module;

  public ContactListDetailActivityModule_ProvideLayoutManagerFactory(
      ContactListDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public LayoutManager get() {
    return provideInstance(module);
  }

  public static LayoutManager provideInstance(ContactListDetailActivityModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ContactListDetailActivityModule_ProvideLayoutManagerFactory create(
      ContactListDetailActivityModule module) {
    return new ContactListDetailActivityModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link ContactListDetailActivityModule#provideLayoutManager()}.
   */
  public static LayoutManager proxyProvideLayoutManager(ContactListDetailActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
