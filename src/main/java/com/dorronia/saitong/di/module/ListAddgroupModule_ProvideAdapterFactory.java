/*
 * Creates the ListAddgroupAdapter for ListAddgroupModule. provideInstance first takes a list from
 * listProvider, then calls provideAdapter to build the adapter on the view's activity, and the
 * result is null-checked. The factory keeps nothing between calls, so each get() constructs a new
 * adapter. Whether two such adapters share one list depends on listProvider; for the
 * @ActivityScope list binding it yields one list per component.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.ListAddgroupAdapter;
import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ListAddgroupModule_ProvideAdapterFactory implements Factory<ListAddgroupAdapter> {
  private final ListAddgroupModule module;

  /**
   * Read on every get() ahead of the module call, so the list exists before the adapter is built.
   */
  private final Provider<List<FriendBean>> listProvider;

  public ListAddgroupModule_ProvideAdapterFactory(
      ListAddgroupModule module, Provider<List<FriendBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ListAddgroupAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static ListAddgroupAdapter provideInstance(
      ListAddgroupModule module, Provider<List<FriendBean>> listProvider) {
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static ListAddgroupModule_ProvideAdapterFactory create(
      ListAddgroupModule module, Provider<List<FriendBean>> listProvider) {
    return new ListAddgroupModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link ListAddgroupModule#provideAdapter(List)}.
   */
  public static ListAddgroupAdapter proxyProvideAdapter(
      ListAddgroupModule instance, List<FriendBean> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
