/*
 * Creates the ListAddAdapter for ListAddModule. provideInstance pulls a list from listProvider and
 * passes it to provideAdapter, which builds the adapter on the view's activity, and the result is
 * null-checked. The factory does not cache, so two get() calls give two adapters. Whether those
 * adapters share a list depends on listProvider, which for the scoped list binding yields one list
 * per component.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ListAddModule_ProvideAdapterFactory implements Factory<ListAddAdapter> {
  private final ListAddModule module;

  /**
   * Called on every get(), before the module's provideAdapter runs, so the list exists before the
   * adapter is built.
   */
  private final Provider<List<ImuserVo>> listProvider;

  public ListAddModule_ProvideAdapterFactory(
      ListAddModule module, Provider<List<ImuserVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ListAddAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static ListAddAdapter provideInstance(
      ListAddModule module, Provider<List<ImuserVo>> listProvider) {
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static ListAddModule_ProvideAdapterFactory create(
      ListAddModule module, Provider<List<ImuserVo>> listProvider) {
    return new ListAddModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link ListAddModule#provideAdapter(List)}.
   */
  public static ListAddAdapter proxyProvideAdapter(ListAddModule instance, List<ImuserVo> list) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
