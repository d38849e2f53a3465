/*
 * Supplies the login screen's activity-scoped dependencies: the view passed to the constructor,
 * the injected LoginModel as the contract model, and an RxPermissions bound to that view's
 * activity.
 */
package com.dorronia.saitong.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorronia.saitong.mvp.contract.LoginContract;
import com.dorronia.saitong.mvp.model.LoginModel;

import dagger.Provides;

/**
 * 登录模块
 */
@dagger.Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideview() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model providemodel(LoginModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxpermission() {
        // Built from the stored view's activity, so a null view given to the constructor fails
        // here with NullPointerException.
        return new RxPermissions(view.getMyActivity());
    }
}
