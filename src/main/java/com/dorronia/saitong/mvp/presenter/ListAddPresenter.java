/*
 * Searches users by login name and shows the matches through an injected adapter. getData adds the
 * search text to the app's common parameters and runs the request on an IO thread. On the main
 * thread it then either replaces the rows of sourceList and notifies the adapter, sends the user
 * to login when the token is invalid, or shows the server's message. The request is bound to the
 * view's lifecycle, so it is disposed when the view goes away.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.ListAddContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ListAddPresenter extends BasePresenter<ListAddContract.Model, ListAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    ListAddAdapter adapter;

    /**
     * Holds the rows of the latest search. getData replaces its contents in place and never swaps
     * the reference.
     */
    @Inject
    List<ImuserVo> sourceList;
    @Inject
    public ListAddPresenter(ListAddContract.Model model, ListAddContract.View rootView) {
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
     * search goes out under the key loginname and is written into the map returned by
     * getCommonParams. Up to three retries, two seconds apart, reuse the same parameters.
     * showLoading runs only once, because doOnSubscribe sits below retryWhen.
     */
    public void getData(String search) {
        HashMap<String,Object> commonParams = ((MyApp) mApplication).getCommonParams();
        commonParams.put("loginname",search);
        mModel.searchUser(commonParams).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ImuserVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ImuserVo>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            //请求成功
                            List<ImuserVo> list = response.getObj();
                            // The rows of an earlier search are replaced. The adapter is notified
                            // only after the list has changed, so it redraws with the new rows.
                            sourceList.clear();
                            sourceList.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else if (response.isTokenInv()) {
                            // The current search results stay in place, every activity is finished
                            // and the login screen opens.
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(),response.getMsg(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handler reports the failure and the old rows stay shown, so
                        // only the loading indicator is cleared here.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }
}
