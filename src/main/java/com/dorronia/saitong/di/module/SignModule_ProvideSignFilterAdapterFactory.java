/*
 * Dagger Factory for SignFilterAdapter: get sends the module and the list provider to
 * provideInstance, which fetches the SignFilterVo list and then calls
 * SignModule.provideSignFilterAdapter with it. Both collaborators are fixed at construction.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.SignFilterAdapter;
import com.dorronia.saitong.mvp.model.entity.SignFilterVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SignModule_ProvideSignFilterAdapterFactory
    implements Factory<SignFilterAdapter> {
  private final SignModule module;

  /**
   * Source of the list the adapter is built on; if it returns the same scoped instance each time,
   * every adapter made here shares that list.
   */
  private final Provider<List<SignFilterVo>> listProvider;

  public SignModule_ProvideSignFilterAdapterFactory(SignModule module,
      Provider<List<SignFilterVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SignFilterAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static SignFilterAdapter provideInstance(SignModule module,
      Provider<List<SignFilterVo>> listProvider) {
    // The list is fetched before the module call, and the module then asks its view for the
    // activity, so both must be available when get is called.
    return proxyProvideSignFilterAdapter(module, listProvider.get());
  }

  public static SignModule_ProvideSignFilterAdapterFactory create(SignModule module,
      Provider<List<SignFilterVo>> listProvider) {
    return new SignModule_ProvideSignFilterAdapterFactory(module, listProvider);
  }

  public static SignFilterAdapter proxyProvideSignFilterAdapter(SignModule instance,
      List<SignFilterVo> list) {
    return Preconditions.checkNotNull(instance.provideSignFilterAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
