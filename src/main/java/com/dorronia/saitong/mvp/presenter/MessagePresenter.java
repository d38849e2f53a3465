/*
 * Loads the message list for a fragment-scoped screen and shows it. requestMessageList reads the
 * stored user id and token and asks the model for the list on the io scheduler, with one retry
 * through RetryWithDelay. It handles the reply on the main thread: on success it rewrites the
 * injected msgSource list in place and calls notifyDataSetChanged on the injected adapter. The
 * refresh only appears if the adapter reads that same list object.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 消息列表
 */
@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * All six fields are set after construction by MessagePresenter_MembersInjector or the
     * factory, so none can be used inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    MessageListAdapter madapter;
    @Inject
    List<ImuserVo> msgSource;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears four injected references after the base class tears down; madapter and msgSource keep
     * their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestMessageList() {
        // Missing preferences fall back to 0 and the empty string, so a signed-out user still
        // sends user id "0"; a stored id of 42 is sent as "42".
        int userId = (int) SPUtils.get(mRootView.getMyActivity(), "user_id", 0);
        String token = (String) SPUtils.get(mRootView.getMyActivity(), "token", "");
        mModel.getMessageList(userId + "", token, "android")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ImuserVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ImuserVo>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Cleared only on a successful response, so a failed reply leaves the
                            // previous entries on screen.
                            msgSource.clear();
                           List<ImuserVo> list= response.getObj();
                            // Voice and image entries get a placeholder as their preview text;
                            // every other type keeps the text the server sent.
                            for(ImuserVo vo:list){
                                int type=vo.getMessagetype();
                                if (type==Constans.MSG_VOICE) {
                                    vo.setMessagecontext("【语音】");
                                }else if(type==Constans.MSG_IMAGE){
                                    vo.setMessagecontext("【图片】");
                                }
                            }
                            msgSource.addAll(list);
                            madapter.notifyDataSetChanged();
                        } else {
                            // An invalid token opens LoginActivity and finishes the other
                            // activities; any other failure shows the server's message as a toast.
                            if (response.isTokenInv()) {
                                RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(),
                                        LoginActivity.class);
                            } else {
                                MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the error to RxErrorHandler; hideLoading is still
                        // needed because onNext never ran.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

}
