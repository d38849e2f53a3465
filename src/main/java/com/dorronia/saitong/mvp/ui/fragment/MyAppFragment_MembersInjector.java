/*
 * Injects only the presenter into MyAppFragment through the base fragment's injector, taking a new
 * get() from the provider on each injectMembers call. MyAppFragment has no other injected fields.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorronia.saitong.mvp.presenter.MyAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAppFragment_MembersInjector implements MembersInjector<MyAppFragment> {
  private final Provider<MyAppPresenter> mPresenterProvider;

  public MyAppFragment_MembersInjector(Provider<MyAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAppFragment> create(
      Provider<MyAppPresenter> mPresenterProvider) {
    return new MyAppFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAppFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
