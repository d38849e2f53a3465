/*
 * Wires SignDetailActivity's views to its fields by id and routes clicks on lay_start, lay_end and
 * left to onViewClicked through debouncing listeners. The findRequired lookups fail with an
 * exception when a view is missing or has the wrong type. unbind clears every field and listener,
 * and after that the binding cannot be reused.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class SignDetailActivity_ViewBinding implements Unbinder {
  private SignDetailActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including left, which
   * has no field on the activity.
   */
  private View view2131230922;

  private View view2131230917;

  private View view2131230933;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  @UiThread
  public SignDetailActivity_ViewBinding(SignDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDetailActivity_ViewBinding(final SignDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The view is fetched untyped first so the same reference can be cast into the field, stored
    // here and given the listener.
    view = Utils.findRequiredView(source, R.id.lay_start, "field 'layStart' and method 'onViewClicked'");
    target.layStart = Utils.castView(view, R.id.lay_start, "field 'layStart'", LinearLayout.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_end, "field 'layEnd' and method 'onViewClicked'");
    target.layEnd = Utils.castView(view, R.id.lay_end, "field 'layEnd'", LinearLayout.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.refersh = Utils.findRequiredViewAsType(source, R.id.refersh, "field 'refersh'", SwipeRefreshLayout.class);
    // Only a click handler is bound to left, since the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first pass.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChild = null;
    target.rvData = null;
    target.layStart = null;
    target.layEnd = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.refersh = null;

    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
  }
}
