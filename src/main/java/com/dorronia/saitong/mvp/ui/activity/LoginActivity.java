/*
 * Runs the login screen. On start it removes the push alias, closes any open socket and installs
 * input filters on both fields. If the save flag is 1 it restores the stored name and password.
 * Toggling the save checkbox, or the row around it, writes the flag back to preferences. The login
 * button trims both fields and passes them to the presenter together with "android", or shows a
 * toast if either is empty. Touch dispatch hides the soft keyboard when a press lands outside the
 * focused EditText.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.di.component.DaggerLoginComponent;
import com.dorronia.saitong.di.module.LoginModule;
import com.dorronia.saitong.mvp.contract.LoginContract;
import com.dorronia.saitong.mvp.presenter.LoginPresenter;
import com.dorronia.saitong.socket.SocketService;
import com.dorronia.saitong.utils.CheckNetWork;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.N_Utils;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.loginname)
    EditText loginname;
    @BindView(R.id.loginPwd)
    EditText loginpwd;
    @BindView(R.id.loginBtn)
    Button loginBtn;

    @BindView(R.id.loginSaveCb)
    CheckBox cbSave;
    @BindView(R.id.ll_save_btn)
    LinearLayout llSave;

    /**
     * Hold the last trimmed values that `tologIn` read from the two fields.
     */
    private String lname;
    private String lpwd;

    @Inject
    RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Removes the JPush alias for this device, using sequence number 0.
        JPushInterface.deleteAlias(this, 0);
        // Closes the socket the application holds, if any, before a new login.
        closeSocket();
        setEditTextInhibitInputSpaChat(loginname);
        setEtPwdInputFilter(loginpwd);
        //网络是否可用
        if (!CheckNetWork.isNetworkAvailable(this)) {
            // Only shows a warning; the screen still allows a login attempt without a network.
            MyToast.showMyToast(this, "无网络连接，请检查设置", false);
        }
        //查询：用户是否保存的密码
        Integer ischeck = (Integer) SPUtils.get(this, "login_save_status", -1);
        //如从未存在，则默认不保存密码
        if(ischeck != null && ischeck == 1){
            // This runs before the checkbox listener is registered, so restoring the state does
            // not write the flag back.
            cbSave.setChecked(true);
            String username = (String) SPUtils.get(getApplicationContext(),"login_name","");
            String usrpwd = (String) SPUtils.get(getApplicationContext(),"login_pwd","");
            // Fills both fields if either stored value is non-empty, for example a stored name
            // "abc" with an empty password.
            if(username != null && usrpwd != null && (!username.isEmpty() || !usrpwd.isEmpty())){
                loginname.setText(username);
                loginpwd.setText(usrpwd);
                // Puts each cursor after the restored text so that typing appends to it.
                moveEditCursor(loginname);
                moveEditCursor(loginpwd);
            }
        } else {
            cbSave.setChecked(false);
        }
        // Tapping the surrounding row flips the checkbox, which triggers the listener below.
        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbSave.setChecked(!cbSave.isChecked());
            }
        });
        cbSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores 1 or 0; `initData` restores credentials only when this value is 1. This
                // listener does not write the name or password.
                SPUtils.put(LoginActivity.this,"login_save_status",isChecked?1:0);
            }
        });
    }

    private void closeSocket() {
        MyApp myApp = (MyApp) getApplication();
        // The application may have no socket service yet, so a null result is skipped.
        SocketService socketService = myApp.getSocketService();
        if (socketService != null) {
            socketService.closeSocket();
        }
    }

    //进行登录验证
    private void tologIn() {
        //获取用户输入的用户名，密码
        lname = loginname.getText().toString().trim();
        lpwd = loginpwd.getText().toString().trim();

        // Sends the request only when both trimmed values pass `N_Utils.isNotEmpty`; otherwise one
        // toast covers both fields.
        if (N_Utils.isNotEmpty(lname) && N_Utils.isNotEmpty(lpwd)) {
            mPresenter.requestFromModel(lname,lpwd,"android");
        } else {
            ToastUtils.showMessage(this, "请输入用户名或密码");
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.loginBtn)
    public void onViewClicked() {
        tologIn();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Gives the presenter the injected RxPermissions instance for its permission requests.
        return rxPermissions;
    }

    @CallSuper
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on a press, so moves and releases pass through unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyBord(v, ev)) {
                // Only a focused view has a window token to hide the keyboard from.
                if (v != null)
                    hideSoftInput(v.getWindowToken());
            }
        }
        // Always forwards the event, so views still get the touch after the keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies on or outside its
     * bounds in window coordinates. Example: a field at left 100, top 200, 300 wide and 50 tall
     * covers x 100–400 and y 200–250; a touch at (50, 220) returns true, (150, 220) returns false,
     * and (100, 220) on the edge returns true.
     */
    protected boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // If focus is on anything other than an EditText, the keyboard is never hidden here.
        return false;
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                // With `HIDE_NOT_ALWAYS`, a keyboard that the user opened explicitly stays open.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 设置edittext只可能输入字母、数字以及组合并且长度不能超过20
     */
    public void setEditTextInhibitInputSpaChat(EditText editText){
        InputFilter limitcharacters = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Tests the whole inserted chunk, so one bad character drops all of it: typing "a"
                // passes, while pasting "ab-c" inserts nothing. Returning null keeps the chunk as
                // it is.
                Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
                Matcher matcher = pattern.matcher(source);
                boolean find = matcher.find();
                if (!find) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // Filters run in array order, so characters are checked before `LengthFilter` caps the
        // text at 20.
        editText.setFilters(new InputFilter[]{limitcharacters,new InputFilter.LengthFilter(20)});
    }

    /**
     * 设置密码的长度为20并且不能输入汉字和空格
     * @param editText
     */
    public void setEtPwdInputFilter(EditText editText){

        //限制空格输入
        InputFilter inputSpace =new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Any space in the inserted chunk drops the whole chunk, including pasted text
                // such as "ab c".
                if (source.toString().contains(" ")){
                    return "";
                }
                return null;
            }
        };

        //限制汉字输入
        InputFilter inputchinese = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A chunk made only of characters in the U+4E00–U+9FA5 range is dropped and a
                // toast is shown; otherwise null keeps the input.
                Pattern pattern = Pattern.compile("^[\u4E00-\u9FA5]+$");
                Matcher matcher = pattern.matcher(source);
                boolean find = matcher.find();
                if (!find) {
                    return null;
                } else {
                    ToastUtils.showMessage(LoginActivity.this,"请勿输入中文字符");
                    return "";
                }
            }
        };

        // Space filtering runs first, then the CJK check, then the 20-character cap.
        editText.setFilters(new InputFilter[]{inputSpace,inputchinese,new InputFilter.LengthFilter(20)});
    }

    /**
     * 将光标移到EditText文本末尾
     *
     * @param editText
     */
    public static void moveEditCursor(EditText editText) {
        String content = editText.getText().toString();
        // An empty field is skipped, so `setSelection` always gets a length of at least 1.
        if (!TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }
    }

    @Override
    public Activity getMyActivity() {
        // Gives the presenter this activity.
        return this;
    }
}
