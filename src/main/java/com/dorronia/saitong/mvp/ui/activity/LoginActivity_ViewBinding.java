/*
 * Binds `LoginActivity`'s annotated view fields to the views in its layout and connects the login
 * button to `onViewClicked`. `unbind` reverses this: it clears every field and removes the
 * button's listener. After one call it refuses a second one.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the login button so that `unbind` can remove its listener.
   */
  private View view2131230954;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up the views under the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginname = Utils.findRequiredViewAsType(source, R.id.loginname, "field 'loginname'", EditText.class);
    target.loginpwd = Utils.findRequiredViewAsType(source, R.id.loginPwd, "field 'loginpwd'", EditText.class);
    // The error text names both the field and the method, since this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    view2131230954 = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive before the next frame, so
    // one fast double tap leads to one login call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cbSave = Utils.findRequiredViewAsType(source, R.id.loginSaveCb, "field 'cbSave'", CheckBox.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save_btn, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second `unbind` throws, because `target` was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginname = null;
    target.loginpwd = null;
    target.loginBtn = null;
    target.cbSave = null;
    target.llSave = null;

    // Removes the listener so that the button no longer refers back to the activity.
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
  }
}
