/*
 * Factory for ListAddModule's layout manager. get() passes through provideInstance to
 * proxyProvideLayoutManager, which calls the module and throws a NullPointerException on a null
 * result. Without caching, each get() builds a new LinearLayoutManager on the view's activity.
 * Reuse comes only from the scope the component applies.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAddModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  private final ListAddModule module;

  public ListAddModule_ProvideLayoutManagerFactory(ListAddModule module) {
    this.module = module;
  }

  @Override
  public LayoutManager get() {
    return provideInstance(module);
  }

  public static LayoutManager provideInstance(ListAddModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ListAddModule_ProvideLayoutManagerFactory create(ListAddModule module) {
    return new ListAddModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link ListAddModule#provideLayoutManager()}.
   */
  public static LayoutManager proxyProvideLayoutManager(ListAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
