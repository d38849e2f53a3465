/*
 * Loads the contact list for a fragment and turns it into sorted, letter-keyed entries for a list
 * with a quick bar. getContactData requests the list with the app's common parameters on an IO
 * thread and handles the reply on the main thread, bound to the view's lifecycle. A successful
 * reply goes to switchData. It converts each user into a FriendBean, puts the same entries into
 * both injected lists and sorts them. Then the adapter and the view's quick bar redraw.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.adapter.UserbookListAdapter;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.ContactContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.HanyuPinyinHelper;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ContactPresenter extends BasePresenter<ContactContract.Model, ContactContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The two lists are told apart only by name. switchData keeps both holding the same entries
     * and changes their contents, never the references.
     */
    @Inject
    @Named("mDatas")
    List<FriendBean> mDatas;
    @Inject
    @Named("ydatas")
    List<FriendBean> ydatas;

    @Inject
    public ContactPresenter(ContactContract.Model model, ContactContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Results go into mDatas and ydatas rather than a return value, and the adapter is only
     * notified. doOnSubscribe sits below retryWhen, so the up to 3 retries, 2 seconds apart,
     * resubscribe upstream only and showLoading runs once.
     */
    public void getContactData(UserbookListAdapter adapter) {
        HashMap<String,Object> commonParams = ((MyApp) mApplication).getCommonParams();
        mModel.getContactList(commonParams).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ImuserVo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ImuserVo>> response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()){
                            List<ImuserVo> dataList = response.getObj();
                            switchData(dataList,adapter);
                        }else if (response.isTokenInv()){
                            // An invalid token finishes every activity and opens the login screen,
                            // and the lists stay as they were.
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        }else {
                            MyToast.showMyToast(mRootView.getMyActivity(),response.getMsg(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure goes to the injected error handler. onNext does not run in
                        // this case, so loading must be hidden here too.
                        super.onError(e);
                        mRootView.hideLoading();
                    }
                });

    }

    /*
     * 数据填充
     **/
    private void switchData(List<ImuserVo> list,UserbookListAdapter adapter) {
        List<FriendBean> userList = new ArrayList<>();
        //遍历用户列表
        HanyuPinyinHelper hanyu = new HanyuPinyinHelper();
        for (int i = 0; i < list.size(); i++) {
            ImuserVo uservo = list.get(i);
            //用户信息类转化为 联系人信息类
            FriendBean friend = new FriendBean();
            friend.setFriendid(uservo.getUserid());
            friend.setNickname(uservo.getNickname());
            if (uservo.getHeadportrait() != null) {
                friend.setHeadportrait(String.valueOf(uservo.getHeadportrait()));
            }
            //将中文转化为拼音
            String fri_name = uservo.getNickname();
            // A null nickname drops the user entirely, because the add call sits inside this
            // branch.
            if (fri_name != null) {
                String fri_hanyu = hanyu.toHanyuPinyinFirst(fri_name);
                char fir_char = fri_hanyu.charAt(0);
                // A result is kept only if it starts with an ASCII letter (65–90 is A–Z, 97–122 is
                // a–z), and then the whole converted string becomes the key. For example, a result
                // starting with 'z' (122) is stored as it is, while one starting with '8' (56)
                // gets "#".
                if ((fir_char >= 65 && fir_char <= 90) || (fir_char >= 97 && fir_char <= 122)) {
                    friend.setFirstChar(fri_hanyu);
                }else {
                    //该中文没有对应的拼音，统一放在对应的#中
                    friend.setFirstChar("#");
                }
                userList.add(friend);
            }
        }
        // removeAll with the list itself empties it, so each load replaces earlier results rather
        // than appending. Both lists end up sharing the same FriendBean objects.
        mDatas.removeAll(mDatas);
        mDatas.addAll(userList);
        ydatas.removeAll(ydatas);
        ydatas.addAll(userList);
        // Both are sorted by FriendBean's natural order, so the search results and the list an
        // empty search restores keep the letter groups. The sort comes before the notify so the
        // adapter draws the final order.
        Collections.sort(mDatas);
        Collections.sort(ydatas);
        //全部完成通知
        adapter.notifyDataSetChanged();
        //重载QuickBar的索引字符
        mRootView.reloadQuickBar();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class has done its own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
