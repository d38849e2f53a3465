/*
 * Exposes MessageModule.provideLayoutManager as a Factory tied to one module. Each call to get
 * forwards through provideInstance and proxyProvideLayoutManager to the module, which builds a new
 * top-down LinearLayoutManager.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MessageModule module;

  public MessageModule_ProvideLayoutManagerFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(MessageModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static MessageModule_ProvideLayoutManagerFactory create(MessageModule module) {
    return new MessageModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MessageModule instance) {
    // A null from the module throws a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
