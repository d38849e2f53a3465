/*
 * Fetches the user's group list and shows it in the injected ListGroupAdapter. getGroupList sends
 * MyApp's common parameters. On success it replaces the contents of the injected userList in
 * place, notifies the adapter, then calls the view's copy. Loading is shown on subscribe and
 * hidden on any response or stream error. Failures are routed through mErrorHandler.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.User;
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
 * <p>
 * Description:  群列表
 */
@ActivityScope
public class ListGroupActivityPresenter extends BasePresenter<ListGroupActivityContract.Model, ListGroupActivityContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Shared data list that getGroupList refills in place; the reference is never reassigned.
     */
    @Inject
    List<User> userList;

    @Inject
    ListGroupAdapter adapter;

    @Inject
    public ListGroupActivityPresenter(ListGroupActivityContract.Model model, ListGroupActivityContract.View rootView) {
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

    public void getGroupList() {
        Map<String, String> map = ((MyApp)mApplication).getCommonParams();
        // Runs on the io scheduler with up to 3 retries, 2 seconds apart. It delivers on the main
        // thread and is disposed with the view's lifecycle.
        mModel.getGroupList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<User>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<User>> baseBeanResult) {
                        mRootView.hideLoading();
                        if (baseBeanResult.isSuccess()) {
                            // Clearing before addAll replaces the old groups rather than appending
                            // to them. copy is called only after the adapter has been notified.
                            userList.clear();
                            userList.addAll(baseBeanResult.getObj());
                            adapter.notifyDataSetChanged();
                            mRootView.copy();
                        } else if (baseBeanResult.isTokenInv()) {
                            // An invalid token switches to LoginActivity through RxActivityTool.
                            // Other failures show the server message via MyToast.
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), baseBeanResult.getMsg(), true);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets mErrorHandler process the failure before the loading
                        // indicator is hidden.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }
}
