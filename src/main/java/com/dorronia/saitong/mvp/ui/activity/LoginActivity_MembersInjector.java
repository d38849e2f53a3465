/*
 * Fills `LoginActivity`'s injected fields from Dagger providers when `injectMembers` runs. The
 * presenter is set first, through `BaseActivity_MembersInjector`, and then `rxPermissions` is set
 * through the static setter. Each call reads both providers once.
 */
package com.dorronia.saitong.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorronia.saitong.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectRxPermissions(LoginActivity instance, RxPermissions rxPermissions) {
    // Assigns the package-private field directly, which is why this class shares the activity's
    // package.
    instance.rxPermissions = rxPermissions;
  }
}
