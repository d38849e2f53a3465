/*
 * Factory for ListAddgroupModule's layout manager. get() passes through provideInstance to
 * proxyProvideLayoutManager, which calls the module method and throws a NullPointerException if it
 * returns null. Nothing is cached here, so each get() makes a new LinearLayoutManager on the
 * view's activity. A shared instance comes only from the scope the component applies.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView.LayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAddgroupModule_ProvideLayoutManagerFactory implements Factory<LayoutManager> {
  private final ListAddgroupModule module;

  public ListAddgroupModule_ProvideLayoutManagerFactory(ListAddgroupModule module) {
    this.module = module;
  }

  @Override
  public LayoutManager get() {
    return provideInstance(module);
  }

  public static LayoutManager provideInstance(ListAddgroupModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ListAddgroupModule_ProvideLayoutManagerFactory create(
      ListAddgroupModule module) {
    return new ListAddgroupModule_ProvideLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link ListAddgroupModule#provideLayoutManager()}.
   */
  public static LayoutManager proxyProvideLayoutManager(ListAddgroupModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
