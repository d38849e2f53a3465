/*
 * Dagger Factory for the StudentVo list: get goes through provideInstance to
 * proxyProvideListStudent, which calls SignModule.provideListStudent.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.StudentVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SignModule_ProvideListStudentFactory implements Factory<List<StudentVo>> {
  private final SignModule module;

  public SignModule_ProvideListStudentFactory(SignModule module) {
    this.module = module;
  }

  @Override
  public List<StudentVo> get() {
    return provideInstance(module);
  }

  public static List<StudentVo> provideInstance(SignModule module) {
    return proxyProvideListStudent(module);
  }

  public static SignModule_ProvideListStudentFactory create(SignModule module) {
    return new SignModule_ProvideListStudentFactory(module);
  }

  /**
   * A null result throws NullPointerException; otherwise the caller gets a new empty ArrayList on
   * every call, because neither this factory nor provideListStudent keeps the list.
   */
  public static List<StudentVo> proxyProvideListStudent(SignModule instance) {
    return Preconditions.checkNotNull(instance.provideListStudent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
