/*
 * Dagger Factory for SignIndicateAdapter: get passes the module and the SignVo list provider to
 * provideInstance, which fetches the list and then calls SignModule.provideSignInAdapter with it.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.SignIndicateAdapter;
import com.dorronia.saitong.mvp.model.entity.SignVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SignModule_ProvideSignInAdapterFactory implements Factory<SignIndicateAdapter> {
  private final SignModule module;

  /**
   * Supplies the SignVo list on each get; the adapter receives whatever instance this provider
   * returns, shared or new.
   */
  private final Provider<List<SignVo>> listProvider;

  public SignModule_ProvideSignInAdapterFactory(SignModule module,
      Provider<List<SignVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public SignIndicateAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static SignIndicateAdapter provideInstance(SignModule module,
      Provider<List<SignVo>> listProvider) {
    // Order of steps: fetch the list from listProvider, then build the adapter through the module,
    // then reject a null adapter with NullPointerException in proxyProvideSignInAdapter.
    return proxyProvideSignInAdapter(module, listProvider.get());
  }

  public static SignModule_ProvideSignInAdapterFactory create(SignModule module,
      Provider<List<SignVo>> listProvider) {
    return new SignModule_ProvideSignInAdapterFactory(module, listProvider);
  }

  public static SignIndicateAdapter proxyProvideSignInAdapter(SignModule instance,
      List<SignVo> list) {
    return Preconditions.checkNotNull(instance.provideSignInAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
