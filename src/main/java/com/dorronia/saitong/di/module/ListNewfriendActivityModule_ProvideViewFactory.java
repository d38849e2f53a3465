/*
 * Supplies the ListNewfriendActivityContract.View held by ListNewfriendActivityModule: get() goes
 * through provideInstance to proxyProvideView, which calls provideView() and rejects a null
 * result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListNewfriendActivityModule_ProvideViewFactory
    implements Factory<ListNewfriendActivityContract.View> {
  /**
   * The module whose stored view is returned; the factory holds no reference to the view itself.
   */
  private final ListNewfriendActivityModule module;

  public ListNewfriendActivityModule_ProvideViewFactory(ListNewfriendActivityModule module) {
    this.module = module;
  }

  @Override
  public ListNewfriendActivityContract.View get() {
    return provideInstance(module);
  }

  public static ListNewfriendActivityContract.View provideInstance(
      ListNewfriendActivityModule module) {
    return proxyProvideView(module);
  }

  public static ListNewfriendActivityModule_ProvideViewFactory create(
      ListNewfriendActivityModule module) {
    return new ListNewfriendActivityModule_ProvideViewFactory(module);
  }

  public static ListNewfriendActivityContract.View proxyProvideView(
      ListNewfriendActivityModule instance) {
    // provideView() returns the view given to the module's constructor, so a module built with
    // null fails here with a NullPointerException on the first request.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
