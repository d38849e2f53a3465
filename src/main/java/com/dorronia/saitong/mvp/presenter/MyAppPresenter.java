/*
 * Fragment-scoped presenter that holds the model and view plus four injected services and releases
 * those services when it is destroyed; it defines no requests of its own.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorronia.saitong.mvp.contract.MyAppContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyAppPresenter extends BasePresenter<MyAppContract.Model, MyAppContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MyAppPresenter(MyAppContract.Model model, MyAppContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lets the base class tear down first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
