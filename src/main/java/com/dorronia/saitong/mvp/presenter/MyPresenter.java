/*
 * Backs the 我的 screen. Three server calls, for score, today's sign state and sign-in, take their
 * parameters from getScoreMap and share one pipeline: request on an io thread, one retry after two
 * seconds on a thrown error, delivery on the main thread, and a subscription tied to the view's
 * lifecycle. Each reply is sorted the same way: success hands obj to the view, an invalid token
 * (code Api.tokenInv) opens LoginActivity through skipActivityAndFinishAll, and anything else
 * shows msg as a toast. checkUpdate instead leaves the request to UpdateAppManager and only parses
 * the reply and compares version codes.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorronia.saitong.mvp.contract.MyContract;
import com.dorronia.saitong.mvp.model.api.Api;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TAppversionBean;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.AppUpdateUtil;
import com.dorronia.saitong.utils.KeyUtils;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 我的: total score, today's sign-in state, signing in, and the app update check.
 */
@FragmentScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    /**
     * Set by field injection after the constructor has run, so none of these four is usable inside
     * the constructor; onDestroy sets them back to null.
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
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while the four fields are still set, and only then are the
        // references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the total score into the score text. Also ends the view's refresh spinner.
     */
    public void initScore() {
        // retryWhen sits before observeOn, so a retry resubscribes the request on the io thread. A
        // reply with success false arrives as a normal onNext and is never retried. doFinally
        // hides the spinner after success, error or disposal alike.
        mModel.initScore(getScoreMap())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // success is tested before isTokenInv, so a successful reply is shown even
                        // if its code equals Api.tokenInv.
                        if (response.isSuccess()) {
                            mRootView.setScoreTv(response.getObj());
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }
                });
    }

    /**
     * Loads whether the user has signed in today; obj "1" means signed.
     */
    public void initSign() {
        // Sends the same parameters as initScore; getScoreMap builds a new map for each call, so
        // the requests never share one map.
        mModel.initSign(getScoreMap())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The raw BaseResponse leaves obj as a plain Object, and
                            // String.valueOf turns it into text; a missing obj becomes the text
                            // "null", which the view will not match against "1".
                            mRootView.setSignState(String.valueOf(response.getObj()));
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }
                });
    }

    /**
     * Signs in for today; obj is the new total score. The sign state itself is read again only by
     * initSign.
     */
    public void fetchSign() {
        // Unlike initScore and initSign there is no doFinally here, so this call neither shows nor
        // hides the loading spinner.
        mModel.fetchSign(getScoreMap())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // obj here is the new total score, not the sign flag, converted to
                            // text the same way as in initSign.
                            mRootView.updateSign(String.valueOf(response.getObj()));
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                        } else {
                            MyToast.showMyToast(mRootView.getMyActivity(), response.getMsg(), true);
                        }
                    }
                });
    }

    /**
     * Asks the update server (through AppUpdateUtil) for the latest version. A version code above
     * the installed one is offered for download and install; otherwise "已是最新版本" is shown.
     */
    public void checkUpdate(Activity activity) {
        // The update URL is Api.appUpdateUrl followed by the fixed path, and setPost(true) asks
        // for a POST request. The request itself is carried out by AppUpdateUtil, built from
        // mModel.updateApp() and the shared error handler.
        new UpdateAppManager.Builder()
                .setActivity(activity)
                .setHttpManager(new AppUpdateUtil(mModel.updateApp(), mErrorHandler))
                .setUpdateUrl(Api.appUpdateUrl + "appapi/applately_yunge")
                .setPost(true)
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    public UpdateAppBean parseJson(String json) {
                        // The TypeToken keeps the generic argument, so Gson parses obj as a
                        // TAppversionBean; a plain BaseResponse.class would lose it and leave obj
                        // as a generic map.
                        BaseResponse<TAppversionBean> response = new Gson().fromJson(json,
                                new TypeToken<BaseResponse<TAppversionBean>>() {
                                }.getType());
                        if (response.isSuccess()) {
                            TAppversionBean version = response.getObj();
                            // Example: server versioncode 12 against an installed 11 gives update
                            // true, while 11 against 11 gives false.
                            return new UpdateAppBean()
                                    .setUpdate(version.getVersioncode() > getVersionCode(activity))
                                    .setNewVersion(version.getVersionname())
                                    .setApkFileUrl(version.getDownloadurl())
                                    .setUpdateLog(version.getUpdatelog());
                        } else if (response.isTokenInv()) {
                            RxActivityTool.skipActivityAndFinishAll(activity, LoginActivity.class);
                        } else {
                            MyToast.showMyToast(activity, response.getMsg(), true);
                        }
                        // Reached only on the token and error branches, after the login screen or
                        // the toast has been handled.
                        return null;
                    }

                    @Override
                    public void noNewApp() {
                        MyToast.showMyToast(activity, "已是最新版本", false);
                    }
                });
    }

    /**
     * Signed score parameters, as ScoreTabFragment builds them: ssouserid is the stored IM
     * user_id, and key signs the sorted map before it is added.
     */
    private SortedMap<String, String> getScoreMap() {
        // Values are read through SPUtils on every call, so a token stored after login is used
        // without rebuilding the presenter. A missing user_id is sent as "0" and a missing token
        // as an empty string.
        Context context = mRootView.getMyActivity();
        int userid = (int) SPUtils.get(context, "user_id", 0);
        String token = (String) SPUtils.get(context, "token", "");
        // TreeMap keeps the keys in alphabetical order (device, ssouserid, token), so
        // KeyUtils.createKey always sees them in that order, whatever the insertion order.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("ssouserid", userid + "");
        params.put("token", token);
        params.put("device", "android");
        // key is computed before it is put, so the signature covers only the three other entries;
        // computing it after this line would sign a different input.
        params.put("key", KeyUtils.createKey(params));
        return params;
    }

    @SuppressWarnings("deprecation")
    private static int getVersionCode(Context context) {
        try {
            // versionCode is the deprecated int field, which the annotation above silences.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // With 0 as the fallback, checkUpdate treats any server version code above 0 as newer.
            return 0;
        }
    }
}
