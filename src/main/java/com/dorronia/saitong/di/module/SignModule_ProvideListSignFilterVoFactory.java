/*
 * Dagger Factory for the SignFilterVo list: get goes through provideInstance to
 * proxyProvideListSignFilterVo, which asks the module passed at construction for the list.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.SignFilterVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SignModule_ProvideListSignFilterVoFactory
    implements Factory<List<SignFilterVo>> {
  private final SignModule module;

  public SignModule_ProvideListSignFilterVoFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public List<SignFilterVo> get() {
    return provideInstance(module);
  }

  public static List<SignFilterVo> provideInstance(SignModule module) {
    return proxyProvideListSignFilterVo(module);
  }

  public static SignModule_ProvideListSignFilterVoFactory create(SignModule module) {
    return new SignModule_ProvideListSignFilterVoFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null; since provideListSignFilterVo builds a
   * new ArrayList per call and nothing is cached here, each get returns a distinct empty list.
   */
  public static List<SignFilterVo> proxyProvideListSignFilterVo(SignModule instance) {
    return Preconditions.checkNotNull(instance.provideListSignFilterVo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
