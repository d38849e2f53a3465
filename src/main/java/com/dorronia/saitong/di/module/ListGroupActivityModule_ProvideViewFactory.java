/*
 * Supplies the ListGroupActivityContract.View held by ListGroupActivityModule: get() goes through
 * provideInstance to proxyProvideView, which calls provideView() and rejects a null result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListGroupActivityModule_ProvideViewFactory
    implements Factory<ListGroupActivityContract.View> {
  /**
   * The module whose stored view is returned; the factory keeps no reference to the view itself.
   */
  private final ListGroupActivityModule module;

  public ListGroupActivityModule_ProvideViewFactory(ListGroupActivityModule module) {
    this.module = module;
  }

  @Override
  public ListGroupActivityContract.View get() {
    return provideInstance(module);
  }

  public static ListGroupActivityContract.View provideInstance(ListGroupActivityModule module) {
    return proxyProvideView(module);
  }

  public static ListGroupActivityModule_ProvideViewFactory create(ListGroupActivityModule module) {
    return new ListGroupActivityModule_ProvideViewFactory(module);
  }

  public static ListGroupActivityContract.View proxyProvideView(ListGroupActivityModule instance) {
    // provideView() returns the view passed to the module's constructor, so a module built with
    // null fails here with this message on the first request.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
