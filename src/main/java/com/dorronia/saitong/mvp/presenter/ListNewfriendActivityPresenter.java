/*
 * Presenter for the new-friend list screen. It loads the pending entries through the model and
 * sends friend-request decisions back. Both requests run on the IO scheduler, retry up to three
 * times two seconds apart, show a loading indicator when subscribed, deliver on the main thread
 * and are bound to the view's lifecycle. Loaded entries are written into the injected sourceList,
 * and the injected adapter is then notified. A token-invalid reply opens the login screen and
 * finishes the other activities; any other failure shows the server message as a toast.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.NewFriend;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.MyToast;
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
 * Description: 新朋友列表
 */
@ActivityScope
public class ListNewfriendActivityPresenter extends BasePresenter<ListNewfriendActivityContract.Model, ListNewfriendActivityContract.View>{

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Refilled in place and never reassigned, so the adapter shows new rows only if it reads this
     * same list object.
     */
    @Inject
    List<NewFriend> sourceList;
    @Inject
    ListNewFirendAdapter adapter;

    @Inject
    public ListNewfriendActivityPresenter(ListNewfriendActivityContract.Model model, ListNewfriendActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After this runs, these four fields are null, so no request method may be called afterward;
     * getNewFriendList, for example, would throw when it reads mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 获取新朋友列表
    public void getNewFriendList() {
        // Starts from the app-wide common request parameters. The cast requires the Application to
        // be MyApp, or it throws ClassCastException.
        HashMap params = ((MyApp) mApplication).getCommonParams();

        // doOnSubscribe sits after retryWhen, so the indicator is shown once per call, not once
        // per retry. An error reaches the subscriber only after the third retry fails.
        mModel.getNewFriendList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewFriend>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<NewFriend>> response) {
                        // Hidden before branching, so any reply ends the indicator whichever
                        // branch it takes; errors hide it in onError instead.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Clear, then addAll, replaces the contents. For example, 5 old
                            // entries and 3 returned leave 3, not 8.
                            sourceList.clear();
                            sourceList.addAll(response.getObj());
                            adapter.notifyDataSetChanged();
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to the RxErrorHandler first, then the
                        // indicator is hidden.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    // 处理好友请求
    public void editFriendReq(Map<String, String> params) {
        // The params go out unchanged, without the common parameters that getNewFriendList adds,
        // so the caller must supply every field the request needs.
        mModel.editFriendReq(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so neither onNext nor onError
                    // hides the indicator here.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                           // sourceList is not touched here; any refresh of the list is left to
                           // the view's success().
                           mRootView.success();
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }

                });
    }
}
