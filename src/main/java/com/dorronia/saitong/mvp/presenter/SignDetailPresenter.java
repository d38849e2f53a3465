/*
 * Loads the data for the 签到记录 screen in two steps: requestChild fetches a parent's children, and
 * requestStudent fetches sign records for the map it is given. Both calls share one pipeline:
 * request on an io thread, up to three retries two seconds apart on thrown errors, spinner shown
 * at subscription, results on the main thread, and a subscription tied to the view's lifecycle.
 * The spinner is hidden in both onNext and onError. Each reply then leads to the view update, to
 * LoginActivity on an invalid token, or to a toast.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.mvp.contract.SignDetailContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 签到记录: a parent's children, and the sign records of one child or student by date.
 */
@ActivityScope
public class SignDetailPresenter extends BasePresenter<SignDetailContract.Model, SignDetailContract.View> {
    /**
     * Set by field injection after the constructor and cleared in onDestroy. mErrorHandler must be
     * set when a request subscribes, because the ErrorHandleSubscriber is built with it.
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
    public SignDetailPresenter(SignDetailContract.Model model, SignDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the records between startDate and endDate. With isReload the refresh spinner is shown
     * while loading; it is hidden when the answer or the error arrives.
     */
    public void requestStudent(boolean isReload, Map map) {
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that called
        // requestStudent. It is also below retryWhen, so a retry resubscribes only the request and
        // does not show the spinner again. With isReload false the spinner is never shown, but
        // hideLoading is still called.
        mModel.requestStudent(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isReload) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudentVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudentVo>> response) {
                        // Hidden before branching, so the spinner goes away on every reply,
                        // including failures and the invalid-token case.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.requestStudentSuccess(response.getObj());
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to RxErrorHandler first. The spinner is
                        // then hidden, because an error that outlasts all retries never reaches
                        // onNext.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Loads the parent's children; the view selects the first one and then requests its records.
     */
    public void requestChild(Map map) {
        // Unlike requestStudent, this always shows the spinner, with no isReload switch; the same
        // thread and retry rules apply, and retries do not show it again.
        mModel.requestChild(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StudentVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StudentVo>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // The list is passed on as received.
                            mRootView.requestChildSuccess(response.getObj());
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same as in requestStudent: without this line, an error after the last
                        // retry would leave the spinner showing.
                        mRootView.hideLoading();
                    }
                });
    }
}
