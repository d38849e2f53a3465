/*
 * Factory for ContactModule's layout manager. get() passes through provideInstance to
 * proxyProvideLayoutManager, which calls the module and throws a NullPointerException if the
 * result is null. Nothing is cached, so each get() makes a new LinearLayoutManager on the view's
 * activity. This needs the module's view to be non-null.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  private final ContactModule module;

  public ContactModule_ProvideLayoutManagerFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public LayoutManager get() {
    return provideInstance(module);
  }

  public static LayoutManager provideInstance(ContactModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ContactModule_ProvideLayoutManagerFactory create(ContactModule module) {
    return new ContactModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link ContactModule#provideLayoutManager()}.
   */
  public static LayoutManager proxyProvideLayoutManager(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
