/*
 * Loads the user's friends from the model and turns each ImuserVo into a FriendBean with an index
 * letter. The friends are then shown in sorted order. A separate method sends a create-group
 * request. getGroupList feeds its successful response to switchData. switchData rewrites the
 * injected mDatas in place and keeps an unsorted copy in ydatas. It then notifies the injected
 * adapter and asks the view to rebuild its quick bar. Both requests run on the io scheduler,
 * retry, show loading on subscribe and deliver results on the main thread.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.adapter.ListAddgroupAdapter;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.ListAddgroupContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.HanyuPinyinHelper;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ListAddgroupPresenter extends BasePresenter<ListAddgroupContract.Model, ListAddgroupContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected list that switchData empties and refills in place, so the reference itself is never
     * replaced.
     */
    @Inject
    List<FriendBean> mDatas;
    @Inject
    ListAddgroupAdapter adapter;
    /**
     * Unsorted copy of the latest converted list, in the order the server returned it.
     */
    private List<FriendBean> ydatas = new ArrayList<>();

    @Inject
    public ListAddgroupPresenter(ListAddgroupContract.Model model, ListAddgroupContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected helpers after the base cleanup so the presenter stops holding them once
     * the view is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Despite the name, this requests the friend list, sending the common parameters from MyApp.
     * It retries up to 3 times, 2 seconds apart, and is disposed with the view's lifecycle.
     */
    public void getGroupList() {
        Map<String, String> map = ((MyApp) mApplication).getCommonParams();
        mModel.getFriendList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ImuserVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ImuserVo>> baseBeanResult) {
                        // Loading is hidden when a response arrives; stream errors go to
                        // mErrorHandler and hide it in onError.
                        mRootView.hideLoading();
                        // On success the list goes to switchData. An invalid token switches to
                        // LoginActivity through RxActivityTool. Any other failure shows the server
                        // message in an error toast.
                        if (baseBeanResult.isSuccess()) {
                            List<ImuserVo> group = baseBeanResult.getObj();
                            switchData(group);
                        } else if (baseBeanResult.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            RxToast.error(baseBeanResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });
    }

    //数据转换
    private void switchData(List<ImuserVo> group) {
        List<FriendBean> friendBeans = new ArrayList<>();
        HanyuPinyinHelper hanyuPinyinHelper = new HanyuPinyinHelper();
        // Entries whose nickname is null are skipped entirely, so the result can be shorter than
        // group.
        for (int i = 0; i < group.size(); i++) {
            ImuserVo imuserVo = group.get(i);
            FriendBean friendBean = new FriendBean();
            friendBean.setFriendid(imuserVo.getUserid());
            friendBean.setNickname(imuserVo.getNickname());
            if (imuserVo.getHeadportrait() != null)
                friendBean.setHeadportrait(imuserVo.getHeadportrait() + "");
            String pin = imuserVo.getNickname();
            if (pin != null) {
                //转成拼音
                pin = hanyuPinyinHelper.toHanyuPinyinFirst(pin);
                // The index letter comes from the first character of the converted nickname. A
                // result starting with 'Z' or 'm' stores the whole converted string as firstChar.
                // One starting with a digit or other symbol stores "#".
                char firstChar = pin.charAt(0);
                if ((firstChar >= 'A' && firstChar <= 'Z') || (firstChar >= 'a' && firstChar <= 'z')) {
                    friendBean.setFirstChar(pin);
                } else {
                    friendBean.setFirstChar("#");
                }
                friendBeans.add(friendBean);
            }
        }

        // Clearing and refilling keeps the same list instances, so anything holding mDatas sees
        // the new entries. For example, a second call that returns 5 friends leaves exactly 5, not
        // the old ones plus the new.
        mDatas.removeAll(mDatas);
        mDatas.addAll(friendBeans);
        ydatas.removeAll(ydatas);
        ydatas.addAll(friendBeans);
        //排序
        Collections.sort(mDatas);//Collections排序 要实现Comparable接口 重写compareTo方法
        adapter.notifyDataSetChanged();
        //更新quickbar
        mRootView.reloadQuickBar();
    }

    /**
     * Sends the given parameters to create a group. Loading is hidden both in onNext and in
     * doFinally, so it also disappears on error or completion.
     */
    public void createGroup(Map<String, String> map) {
        mModel.createGroup(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseBeanResult) {
                        mRootView.hideLoading();
                        // Success hands the whole response to the view. A token failure returns to
                        // LoginActivity. Other failures show the message through MyToast on the
                        // current activity.
                        if (baseBeanResult.isSuccess()) {
                            mRootView.createSuccess(baseBeanResult);
                        } else if (baseBeanResult.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), baseBeanResult.getMsg(), true);
                        }

                    }
                });
    }
}
