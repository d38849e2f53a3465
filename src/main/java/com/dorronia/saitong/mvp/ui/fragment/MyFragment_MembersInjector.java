/*
 * Injects a MyFragment by asking the provider for a MyPresenter on each injectMembers call. The
 * presenter is stored through BaseFragment_MembersInjector.injectMPresenter, so it lands in the
 * presenter field the base fragment declares.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorronia.saitong.mvp.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
