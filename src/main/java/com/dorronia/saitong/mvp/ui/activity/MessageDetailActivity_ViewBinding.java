/*
 * Binds the five view fields of MessageDetailActivity to views looked up by id under a root view,
 * and sets them back to null on unbind. Each lookup goes through Utils.findRequiredViewAsType, so
 * a missing id or a view of another class fails while binding, not on first use.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;
import com.dorronia.saitong.widget.ChatInputLayout;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", ChatInputLayout.class);
    target.lay_frame = Utils.findRequiredViewAsType(source, R.id.lay_frame, "field 'lay_frame'", FrameLayout.class);
    target.layRefresh = Utils.findRequiredViewAsType(source, R.id.lay_refresh, "field 'layRefresh'", SwipeRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind hits this check, because the stored target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind work only once, even if code later in the method
    // fails.
    this.target = null;

    target.rvMsgList = null;
    target.mInputLayout = null;
    target.lay_frame = null;
    target.layRefresh = null;
    target.toolbarTitle = null;
  }
}
