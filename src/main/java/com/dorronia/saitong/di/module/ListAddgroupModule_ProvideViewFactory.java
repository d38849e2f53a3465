/*
 * Supplies the ListAddgroupContract.View bound by ListAddgroupModule: get() routes through
 * provideInstance to proxyProvideView, which calls the module's provideView() and turns a null
 * return into a NullPointerException.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListAddgroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAddgroupModule_ProvideViewFactory
    implements Factory<ListAddgroupContract.View> {
  private final ListAddgroupModule module;

  public ListAddgroupModule_ProvideViewFactory(ListAddgroupModule module) {
    this.module = module;
  }

  @Override
  public ListAddgroupContract.View get() {
    return provideInstance(module);
  }

  public static ListAddgroupContract.View provideInstance(ListAddgroupModule module) {
    return proxyProvideView(module);
  }

  public static ListAddgroupModule_ProvideViewFactory create(ListAddgroupModule module) {
    return new ListAddgroupModule_ProvideViewFactory(module);
  }

  public static ListAddgroupContract.View proxyProvideView(ListAddgroupModule instance) {
    // The null check runs on every get(), because the factory stores no copy of the returned view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
