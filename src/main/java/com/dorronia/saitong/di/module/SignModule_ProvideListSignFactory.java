/*
 * Dagger Factory for the SignVo list: get goes through provideInstance to proxyProvideListSign,
 * which calls SignModule.provideListSign and rejects a null result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.SignVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SignModule_ProvideListSignFactory implements Factory<List<SignVo>> {
  private final SignModule module;

  public SignModule_ProvideListSignFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public List<SignVo> get() {
    return provideInstance(module);
  }

  public static List<SignVo> provideInstance(SignModule module) {
    return proxyProvideListSign(module);
  }

  public static SignModule_ProvideListSignFactory create(SignModule module) {
    return new SignModule_ProvideListSignFactory(module);
  }

  /**
   * provideListSign builds a new ArrayList on each call, and this factory keeps no instance, so
   * each get here yields a separate empty list.
   */
  public static List<SignVo> proxyProvideListSign(SignModule instance) {
    return Preconditions.checkNotNull(instance.provideListSign(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
