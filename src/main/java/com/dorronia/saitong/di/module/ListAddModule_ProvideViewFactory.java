/*
 * Returns the ListAddContract.View stored in ListAddModule through provideInstance and
 * proxyProvideView. The module hands back its own field, so every get() yields the same view
 * object. A module constructed with a null view makes get() throw a NullPointerException with the
 * message below.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListAddContract.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAddModule_ProvideViewFactory implements Factory<View> {
  private final ListAddModule module;

  public ListAddModule_ProvideViewFactory(ListAddModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    return provideInstance(module);
  }

  public static View provideInstance(ListAddModule module) {
    return proxyProvideView(module);
  }

  public static ListAddModule_ProvideViewFactory create(ListAddModule module) {
    return new ListAddModule_ProvideViewFactory(module);
  }

  /**
   * Proxies {@link ListAddModule#provideView()}.
   */
  public static View proxyProvideView(ListAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
