/*
 * Presenter for the login screen. When its lifecycle owner is created, it requests
 * external-storage permission and records the result in hasPermission. requestFromModel submits
 * the credentials through the model. On success it stores the token, login name, a password
 * depending on a saved preference, and the user's profile fields in shared preferences. It then
 * sends a login message over the app's socket service when one exists, closes this screen and
 * opens the main activity. A token-invalid reply restarts the login screen; other failures show
 * the server message.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.contract.LoginContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.mvp.model.entity.User;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.socket.SocketService;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxDataTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Starts true; either denial callback sets it to false, and a later success sets it back to
     * true.
     */
    boolean hasPermission = true;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Called when the observed lifecycle owner reaches ON_CREATE, so the permission request starts
     * as the screen is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.getMyPermission();
    }

    private void getMyPermission() {
        // Plain denial and "never ask again" are handled alike here: the flag is cleared and a
        // toast asks the user to grant the permission.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                hasPermission = true;
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                hasPermission = false;
                MyToast.showMyToast(mRootView.getMyActivity(), "请授予权限", false);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                hasPermission = false;
                MyToast.showMyToast(mRootView.getMyActivity(), "请授予权限", false);
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 登录请求
    public void requestFromModel(String lname, String lpwd, String device) {
        // Only one retry, two seconds after the first failure, so a failing login reaches onError
        // after two attempts; the list presenters allow three retries.
        mModel.getUsers(lname, lpwd, device).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//订阅时显示进度条
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe 在主线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理结果,更新UI
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定生命周期,防止内存泄漏
                .subscribe(new ErrorHandleSubscriber<BaseResponse<User>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<User> response) {
                        if (response.isSuccess()) {
                            // A null or empty token is stored as an empty string, so the saved
                            // value is never null.
                            String token = response.getToken();
                            SPUtils.put(mRootView.getMyActivity(), "token", RxDataTool.isEmpty(token) ? "" : token);
                            // login_name is always saved. The next statement reads
                            // login_save_status with a default of -1 and compares it with Integer
                            // 1. A stored 1 saves lpwd; 0, or -1 when the key is absent, writes an
                            // empty string and overwrites any earlier password.
                            SPUtils.put(mRootView.getMyActivity(), "login_name", lname);
                            // The password is kept only when the user chose to save it.
                            SPUtils.put(mRootView.getMyActivity(), "login_pwd",
                                    Integer.valueOf(1).equals(SPUtils.get(mRootView.getMyActivity(), "login_save_status", -1)) ? lpwd : "");
                            // getObj() must be non-null here, or saveUserdata throws. A non-empty
                            // token on the user object overwrites the token written above.
                            saveUserdata(response.getObj());
                            // Runs after the user data is saved. The socket message takes the
                            // token from the response wrapper, not from the user object.
                            initSocket(response);
                            mRootView.killMyself();
                            mRootView.launchActivity(new Intent(mRootView.getMyActivity(), MainActivity.class));
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            // This failure toast uses AppManager's current activity rather than
                            // the view's activity, unlike the token-invalid branch.
                            MyToast.showMyToast(mAppManager.getCurrentActivity(), response.getMsg(), false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when the request finished normally; failures, including the
                        // one left after the single retry, hide the indicator in onError instead.
                        super.onComplete();
                        mRootView.hideLoading();//隐藏进度条
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();//隐藏进度条
                    }
                });
    }

    // 保存当前登录用户的信息
    private void saveUserdata(User user) {
        // userid and usertype are ints and are stored as they are. Each string field maps null or
        // empty to an empty string.
        String username = user.getUsername();
        int userid = user.getUserid();
        String token = user.getToken();
        String nickname = user.getNickname();
        String headportrait = user.getHeadportrait();
        int usertype = user.getUsertype();
        SPUtils.put(mRootView.getMyActivity(), "user_name", RxDataTool.isEmpty(username) ? "" : username);
        SPUtils.put(mRootView.getMyActivity(), "headportrait", RxDataTool.isEmpty(headportrait) ? "" : headportrait);
        SPUtils.put(mRootView.getMyActivity(), "user_id", userid);
        SPUtils.put(mRootView.getMyActivity(), "user_type", usertype);
        // An empty user token is skipped, so the token already saved from the response wrapper is
        // kept.
        if (!RxDataTool.isEmpty(token)) {
            SPUtils.put(mRootView.getMyActivity(), "token", RxDataTool.isEmpty(token) ? "" : token);
        }
        SPUtils.put(mRootView.getMyActivity(), "nick_name", RxDataTool.isEmpty(nickname) ? "" : nickname);
    }

    // 登录成功后通过socket发送登录消息
    private void initSocket(BaseResponse<User> response) {
        // The cast requires the Application to be MyApp. When no socket service exists yet, no
        // login message is sent and no error is raised.
        SocketService socketService = ((MyApp) mApplication).getSocketService();
        if (socketService != null) {
            MsgResult msgResult = new MsgResult();
            msgResult.setUserid(response.getObj().getUserid());
            msgResult.setMsgtype(1);
            msgResult.setToken(response.getToken());
            // The message is serialized to JSON before sending. It carries the user id from the
            // user object and the token from the response wrapper.
            socketService.sendMessage(JsonConvertUtil.toJson(msgResult));
        }
    }
}
