/*
 * Exposes SignDetailModule.provideListChild, the list qualified as "child", as a Factory. Calls to
 * get forward through provideInstance and proxyProvideListChild to the module, which returns a new
 * empty ArrayList each time.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.StudentVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SignDetailModule_ProvideListChildFactory implements Factory<List<StudentVo>> {
  private final SignDetailModule module;

  public SignDetailModule_ProvideListChildFactory(SignDetailModule module) {
    this.module = module;
  }

  @Override
  public List<StudentVo> get() {
    return provideInstance(module);
  }

  public static List<StudentVo> provideInstance(SignDetailModule module) {
    return proxyProvideListChild(module);
  }

  public static SignDetailModule_ProvideListChildFactory create(SignDetailModule module) {
    return new SignDetailModule_ProvideListChildFactory(module);
  }

  public static List<StudentVo> proxyProvideListChild(SignDetailModule instance) {
    // A null list from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideListChild(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
