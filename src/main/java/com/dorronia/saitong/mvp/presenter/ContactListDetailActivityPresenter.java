/*
 * Asks the model whether a given user is a friend and, when the server reports success, loads that
 * user's details and hands them to the view. isfriend and initview use one request pattern: the
 * application's common parameters plus a friendid entry, sent on the IO scheduler with retries and
 * a loading indicator. Results come back on the main thread, bound to the view's lifecycle. A
 * token-invalid reply opens the login screen and finishes all activities; other failures show the
 * server message.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.UserDetail;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ContactListDetailActivityPresenter extends BasePresenter<ContactListDetailActivityContract.Model, ContactListDetailActivityContract.View> {
    /**
     * These are set by member injection after the constructor returns, so they are still null
     * inside the constructor and must not be used there.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ContactListDetailActivityPresenter(ContactListDetailActivityContract.Model model, ContactListDetailActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mApplication is null, so the cast in isfriend or initview yields null and
        // getCommonParams throws NullPointerException; neither may be called after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void isfriend(final int friendid) {
        MyApp app = (MyApp) mApplication;
        HashMap<String, String> commonParams = app.getCommonParams();
        commonParams.put("friendid", friendid + "");
        // RetryWithDelay(3, 2) resubscribes on error up to three times with a two-second pause, so
        // one call can send up to four requests before onError runs.
        mModel.isFriend(commonParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.hideLoading();
                        // On success, initview starts a second request for the detail, showing the
                        // loading view again, and the response code is then passed to setBtnUi.
                        if (response.isSuccess()) {
                            initview(friendid);
                            mRootView.setBtnUi(response.getCode());
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        }else {
                            RxToast.error(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to the injected RxErrorHandler; hiding
                        // the loading view afterwards keeps it from staying on screen after a
                        // failure.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * Runs the same request chain as isfriend but fetches the detail; being public, it can also be
     * called on its own, without a friend check.
     */
    public void initview(int friendid) {
        MyApp app = (MyApp) mApplication;
        HashMap<String, String> map = app.getCommonParams();
        map.put("friendid", friendid + "");
        mModel.userDetail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserDetail> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            UserDetail userDetail = response.getObj();
                            mRootView.initUi(userDetail);
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        }else {
                            // This branch shows the message through MyToast, while isfriend uses
                            // RxToast.error for the same case.
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

}
