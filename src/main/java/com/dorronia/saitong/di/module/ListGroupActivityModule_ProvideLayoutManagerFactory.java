/*
 * Supplies the RecyclerView.LayoutManager bound by ListGroupActivityModule: get() goes through
 * provideInstance to proxyProvideLayoutManager, which calls provideLayoutManager() and rejects a
 * null result.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListGroupActivityModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * Each get() calls provideLayoutManager() on this module, which creates a new
   * LinearLayoutManager from the view's activity.
   */
  private final ListGroupActivityModule module;

  public ListGroupActivityModule_ProvideLayoutManagerFactory(ListGroupActivityModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ListGroupActivityModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ListGroupActivityModule_ProvideLayoutManagerFactory create(
      ListGroupActivityModule module) {
    return new ListGroupActivityModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(ListGroupActivityModule instance) {
    // For this module the check cannot fail, since provideLayoutManager returns a freshly
    // constructed LinearLayoutManager.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
