/*
 * Fills the injected fields of a SignDetailActivity from three providers: the presenter is set
 * through the base activity's injector, then the "student" and "child" lists are set directly.
 */
package com.dorronia.saitong.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.presenter.SignDetailPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SignDetailActivity_MembersInjector implements MembersInjector<SignDetailActivity> {
    private final Provider<SignDetailPresenter> mPresenterProvider;

    private final Provider<List<StudentVo>> listStudentProvider;

    private final Provider<List<StudentVo>> listChildProvider;

    /**
     * Providers are stored rather than resolved, so values are fetched only when injectMembers
     * runs.
     */
    public SignDetailActivity_MembersInjector(Provider<SignDetailPresenter> mPresenterProvider, Provider<List<StudentVo>> listStudentProvider, Provider<List<StudentVo>> listChildProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.listStudentProvider = listStudentProvider;
        this.listChildProvider = listChildProvider;
    }

    public static MembersInjector<SignDetailActivity> create(Provider<SignDetailPresenter> mPresenterProvider, Provider<List<StudentVo>> listStudentProvider, Provider<List<StudentVo>> listChildProvider) {
        return new SignDetailActivity_MembersInjector(mPresenterProvider, listStudentProvider, listChildProvider);
    }

    @Override
    public void injectMembers(SignDetailActivity instance) {
        // Each call asks every provider for a value, so whether two activities share a list
        // depends on how the providers are bound.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectListStudent(instance, listStudentProvider.get());
        injectListChild(instance, listChildProvider.get());
    }


    /**
     * Assigns directly to the package-private field, which works because this class is in the
     * activity's package.
     */
    public static void injectListStudent(SignDetailActivity instance, List<StudentVo> listStudent) {
        instance.listStudent = listStudent;
    }

    public static void injectListChild(SignDetailActivity instance, List<StudentVo> listChild) {
        instance.listChild = listChild;
    }
}
