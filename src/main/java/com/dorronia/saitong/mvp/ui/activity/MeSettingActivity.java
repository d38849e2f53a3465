/*
 * A settings screen whose only action is logging out. A click on the exit row opens a confirm
 * dialog. Confirming sends a type-2 message with the stored user id and token over the app's
 * socket service, deletes the stored token and opens the login screen. When this activity is
 * destroyed, onDestroy finds the token empty and deletes the push alias. Because of this, the
 * token must be removed before the activity finishes for unbinding to happen.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.dorronia.saitong.R;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.widget.ZJCustomDialog;

public class MeSettingActivity extends BaseActivity {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        // The push alias is removed only when this screen closes after a logout, which removes the
        // token.
        if ("".equals(SPUtils.get(this, "token", ""))) {
            unBindAlias();
        }
        super.onDestroy();

    }

    /**
     * 解绑别名
     */
    private void unBindAlias(){
        // -1 is the default when no user id is stored, so the alias is removed only if a user id
        // was ever saved.
        Integer user_id = (Integer) SPUtils.get(this,"user_id",-1);
        Log.i(TAG,user_id+"");
        if(user_id!=-1){
            String alias = "xhandroid"+user_id;
            Log.i(TAG,"删除别名成功："+alias);
            // JPush deletes the alias currently bound to this device. The second argument is the
            // request's sequence number.
            JPushInterface.deleteAlias(this, 1000);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_me_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
    }

    @OnClick(R.id.exitLayout)
    public void exitsysClick() {
        ZJCustomDialog.Builder builder = new ZJCustomDialog.Builder(this);
        builder.setMessage("确定要退出系统吗？");
        builder.setTitle("提示");
        // Both values are read when the dialog is built, not when it is confirmed. The logout
        // message therefore carries the session that was active when the dialog opened.
        final int userid = (Integer) SPUtils.get(this, "user_id", 0);
        final String token = (String) SPUtils.get(this, "token", "");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        MsgResult result = new MsgResult();
                        result.setUserid(userid);
                        result.setMsgtype(2);
                        result.setToken(token);
                        ((MyApp) getApplication()).getSocketService().sendMessage(JsonConvertUtil.toJson(result));
                        // Removing the token before leaving is what makes onDestroy unbind the
                        // push alias when this activity is finished.
                        SPUtils.remove(MeSettingActivity.this, "token");
                        // Login opens in a cleared task, so Back from it returns neither to
                        // settings nor to the main screen below.
                        RxActivityTool.skipActivityAndFinishAll(MeSettingActivity.this, LoginActivity.class);
                    }
                });

        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
