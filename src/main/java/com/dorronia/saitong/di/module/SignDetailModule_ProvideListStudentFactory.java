/*
 * Exposes SignDetailModule.provideListStudent, the list qualified as "student", as a Factory.
 * Calls to get pass through provideInstance and proxyProvideListStudent to the module, which
 * returns a fresh empty ArrayList on every call.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.StudentVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SignDetailModule_ProvideListStudentFactory implements Factory<List<StudentVo>> {
  private final SignDetailModule module;

  public SignDetailModule_ProvideListStudentFactory(SignDetailModule module) {
    this.module = module;
  }

  @Override
  public List<StudentVo> get() {
    return provideInstance(module);
  }

  public static List<StudentVo> provideInstance(SignDetailModule module) {
    return proxyProvideListStudent(module);
  }

  public static SignDetailModule_ProvideListStudentFactory create(SignDetailModule module) {
    return new SignDetailModule_ProvideListStudentFactory(module);
  }

  public static List<StudentVo> proxyProvideListStudent(SignDetailModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideListStudent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
