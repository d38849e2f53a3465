/*
 * Supplies the RecyclerView.LayoutManager bound by ListNewfriendActivityModule: get() goes through
 * provideInstance to proxyProvideLayoutManager, which calls provideLayoutManager() and rejects a
 * null result.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListNewfriendActivityModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  /**
   * Each get() calls provideLayoutManager() on this module, which builds a new LinearLayoutManager
   * from the view's activity.
   */
  private final ListNewfriendActivityModule module;

  public ListNewfriendActivityModule_ProvideLayoutManagerFactory(
      ListNewfriendActivityModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(ListNewfriendActivityModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static ListNewfriendActivityModule_ProvideLayoutManagerFactory create(
      ListNewfriendActivityModule module) {
    return new ListNewfriendActivityModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      ListNewfriendActivityModule instance) {
    // This check cannot trip for this module, which returns a newly constructed
    // LinearLayoutManager; a null view fails earlier, inside provideLayoutManager.
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
