/*
 * Binds the six view fields of SignActivity, the class, filter and student lists, the two summary
 * labels and the refresh layout, to views looked up by id under a root view. unbind sets them back
 * to null. Each lookup uses Utils.findRequiredViewAsType, so a missing id or a view of another
 * class fails at bind time.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.rvIdicate = Utils.findRequiredViewAsType(source, R.id.rv_indicate, "field 'rvIdicate'", RecyclerView.class);
    target.rv_student = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.tvSingrecoder = Utils.findRequiredViewAsType(source, R.id.tv_singrecoder, "field 'tvSingrecoder'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // The stored target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIdicate = null;
    target.rv_student = null;
    target.rv_filter = null;
    target.tvSingrecoder = null;
    target.tvRate = null;
    target.refreshLayout = null;
  }
}
