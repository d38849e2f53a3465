/*
 * Dagger Factory for StudentListAdapter: get passes the module and the StudentVo list provider to
 * provideInstance, which fetches the list and calls SignModule.provideStudentAdapter with it.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.StudentListAdapter;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SignModule_ProvideStudentAdapterFactory implements Factory<StudentListAdapter> {
  private final SignModule module;

  /**
   * Supplies the StudentVo list on each get; with a scoped binding behind it, the adapter and
   * other injectees of the list see the same object.
   */
  private final Provider<List<StudentVo>> listProvider;

  public SignModule_ProvideStudentAdapterFactory(SignModule module,
      Provider<List<StudentVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public StudentListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static StudentListAdapter provideInstance(SignModule module,
      Provider<List<StudentVo>> listProvider) {
    // listProvider.get runs before the module builds the adapter. The module then calls
    // view.getMyActivity, so a view that cannot yet return its activity breaks this call.
    return proxyProvideStudentAdapter(module, listProvider.get());
  }

  public static SignModule_ProvideStudentAdapterFactory create(SignModule module,
      Provider<List<StudentVo>> listProvider) {
    return new SignModule_ProvideStudentAdapterFactory(module, listProvider);
  }

  public static StudentListAdapter proxyProvideStudentAdapter(SignModule instance,
      List<StudentVo> list) {
    return Preconditions.checkNotNull(instance.provideStudentAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
