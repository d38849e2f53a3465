/*
 * Presenter for the sign screen. It first loads the teacher's classes for the view's indicator,
 * then the student list of one class. Both requests follow the same pipeline: the network call
 * runs on an io thread and is retried with a delay, loading is shown on subscribe, and results
 * arrive on the main thread tied to the view's lifecycle. Each response takes one of three
 * branches. Success hands obj to the view. An invalid token restarts the app at LoginActivity.
 * Anything else shows the server's message. The four fields below are injected after construction
 * and cleared in onDestroy.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.mvp.contract.SignContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StuResult;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 签到: the teacher's classes, then the attendance of the selected class.
 */
@ActivityScope
public class SignPresenter extends BasePresenter<SignContract.Model, SignContract.View> {
    /**
     * Filled by SignPresenter_MembersInjector after the constructor returns, so it is not yet set
     * inside the constructor; both requests hand it to their ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger calls this through SignPresenter_Factory with the screen's model and view.
     */
    @Inject
    public SignPresenter(SignContract.Model model, SignContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class cleanup so the presenter no longer holds these objects once
        // the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the classes the teacher teaches and hands them to initIndicator.
     */
    public void requesClassVo(Map<String, String> map) {
        // Because doOnSubscribe sits below subscribeOn, showLoading runs on the calling thread,
        // not the io thread. It also sits below retryWhen, so it runs once, not once per retry.
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before an error
        // reaches onError. observeOn then moves onNext and onError to the main thread for the view
        // calls.
        mModel.requesClassVo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SignVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SignVo>> response) {
                        // The spinner is hidden first so that it stops whichever branch follows.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.initIndicator(response.getObj());
                        } else if (response.isTokenInv()) {
                            // Starts LoginActivity as a new, cleared task and finishes the current
                            // activity, so the user has to sign in again.
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to the RxErrorHandler. hideLoading is
                        // still needed here because onNext never ran.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loads the attendance of one class. Any failure hands null to returnClassData, which stops
     * the refresh spinner and shows "列表加载失败".
     */
    public void requestClassStudent(int groupId) {
        // Request parameters: groupid is the argument as text, so 12 becomes "12". user_id is read
        // with an Integer default, so a missing id is sent as "-1", and a missing token is sent as
        // an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("groupid", groupId + "");
        map.put("ssouserid", SPUtils.get(mRootView.getMyActivity(), "user_id", -1).toString());
        map.put("token", SPUtils.get(mRootView.getMyActivity(), "token", "").toString());
        map.put("device", "android");
        mModel.requestClassStudent(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StuResult<List<StudentVo>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StuResult<List<StudentVo>>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.returnClassData(response.getObj());
                        } else if (response.isTokenInv()) {
                            // This branch does not call returnClassData; the activity is finished
                            // instead.
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                            mRootView.returnClassData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.returnClassData(null);
                    }
                });
    }
}
