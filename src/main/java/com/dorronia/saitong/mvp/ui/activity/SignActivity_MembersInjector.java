/*
 * Dagger members injector for SignActivity. It fills the presenter, the three lists and the three
 * adapters from seven providers. create only wraps the providers. injectMembers calls get once on
 * each provider and writes the result into the activity. The presenter goes through BaseActivity's
 * own injector, and the lists and adapters go through the static methods here. Those methods
 * assign the package-private fields directly, which is why the class sits in the activity's
 * package.
 */
package com.dorronia.saitong.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.adapter.SignFilterAdapter;
import com.dorronia.saitong.adapter.SignIndicateAdapter;
import com.dorronia.saitong.adapter.StudentListAdapter;
import com.dorronia.saitong.mvp.model.entity.SignFilterVo;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.presenter.SignPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
  /**
   * Provider for the base class's mPresenter field. The other six providers feed the fields that
   * SignActivity declares itself.
   */
  private final Provider<SignPresenter> mPresenterProvider;

  private final Provider<List<StudentVo>> listStudentProvider;

  private final Provider<List<SignVo>> listIndicatorProvider;

  private final Provider<List<SignFilterVo>> listFilterProvider;

  private final Provider<StudentListAdapter> adapterProvider;

  private final Provider<SignIndicateAdapter> signIndicateAdapterProvider;

  private final Provider<SignFilterAdapter> signFilterAdapterProvider;

  /**
   * Stores the providers only. Nothing is fetched until injectMembers runs.
   */
  public SignActivity_MembersInjector(
      Provider<SignPresenter> mPresenterProvider,
      Provider<List<StudentVo>> listStudentProvider,
      Provider<List<SignVo>> listIndicatorProvider,
      Provider<List<SignFilterVo>> listFilterProvider,
      Provider<StudentListAdapter> adapterProvider,
      Provider<SignIndicateAdapter> signIndicateAdapterProvider,
      Provider<SignFilterAdapter> signFilterAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.listStudentProvider = listStudentProvider;
    this.listIndicatorProvider = listIndicatorProvider;
    this.listFilterProvider = listFilterProvider;
    this.adapterProvider = adapterProvider;
    this.signIndicateAdapterProvider = signIndicateAdapterProvider;
    this.signFilterAdapterProvider = signFilterAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SignActivity> create(
      Provider<SignPresenter> mPresenterProvider,
      Provider<List<StudentVo>> listStudentProvider,
      Provider<List<SignVo>> listIndicatorProvider,
      Provider<List<SignFilterVo>> listFilterProvider,
      Provider<StudentListAdapter> adapterProvider,
      Provider<SignIndicateAdapter> signIndicateAdapterProvider,
      Provider<SignFilterAdapter> signFilterAdapterProvider) {
    return new SignActivity_MembersInjector(
        mPresenterProvider,
        listStudentProvider,
        listIndicatorProvider,
        listFilterProvider,
        adapterProvider,
        signIndicateAdapterProvider,
        signFilterAdapterProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    // Whether each get returns a new or a shared object depends on the provider's scope, which is
    // set outside this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectListStudent(instance, listStudentProvider.get());
    injectListIndicator(instance, listIndicatorProvider.get());
    injectListFilter(instance, listFilterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSignIndicateAdapter(instance, signIndicateAdapterProvider.get());
    injectSignFilterAdapter(instance, signFilterAdapterProvider.get());
  }

  /**
   * Writes the list that SignActivity fills in returnClassData and reads by position in its grid
   * click handler.
   */
  public static void injectListStudent(SignActivity instance, List<StudentVo> listStudent) {
    instance.listStudent = listStudent;
  }

  /**
   * Writes the list that SignActivity fills in initIndicator and indexes on class taps.
   */
  public static void injectListIndicator(SignActivity instance, List<SignVo> listIndicator) {
    instance.listIndicator = listIndicator;
  }

  /**
   * Writes the list that SignActivity seeds with three filters in initList.
   */
  public static void injectListFilter(SignActivity instance, List<SignFilterVo> listFilter) {
    instance.listFilter = listFilter;
  }

  public static void injectAdapter(SignActivity instance, StudentListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSignIndicateAdapter(SignActivity instance,
      SignIndicateAdapter signIndicateAdapter) {
    instance.signIndicateAdapter = signIndicateAdapter;
  }

  public static void injectSignFilterAdapter(SignActivity instance,
      SignFilterAdapter signFilterAdapter) {
    instance.signFilterAdapter = signFilterAdapter;
  }
}
