/*
 * Exposes MessageDetailModule.provideLayoutManager as a Factory bound to one module instance. Each
 * call to get goes through provideInstance and proxyProvideLayoutManager to the module, which
 * builds a fresh bottom-stacked LinearLayoutManager.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideLayoutManagerFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(module);
  }

  public static RecyclerView.LayoutManager provideInstance(MessageDetailModule module) {
    return proxyProvideLayoutManager(module);
  }

  public static MessageDetailModule_ProvideLayoutManagerFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MessageDetailModule instance) {
    // A null layout manager from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
