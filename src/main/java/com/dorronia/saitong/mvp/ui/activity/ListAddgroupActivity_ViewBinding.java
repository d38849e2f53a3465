/*
 * Connects ListAddgroupActivity's view fields and its confirm-button click to the inflated layout.
 * The constructor looks up each required view in the given root, which is the window's decor view
 * by default. It stores each view into the activity and puts a debouncing click listener on the
 * toolbar's right-hand area that calls onViewClicked. unbind reverses this once, clearing the
 * fields and the listener, and a second call throws.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;
import com.dorronia.saitong.widget.QuickAlphabeticBar;

public class ListAddgroupActivity_ViewBinding implements Unbinder {
  private ListAddgroupActivity target;

  /**
   * Holds the toolbar_right view so unbind can detach its click listener.
   */
  private View view2131231141;

  @UiThread
  public ListAddgroupActivity_ViewBinding(ListAddgroupActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListAddgroupActivity_ViewBinding(final ListAddgroupActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is absent or the view has
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialogTextView = Utils.findRequiredViewAsType(source, R.id.dialogTextView, "field 'dialogTextView'", TextView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", QuickAlphabeticBar.class);
    target.ryfooter = Utils.findRequiredViewAsType(source, R.id.ryfooter, "field 'ryfooter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'lay_right' and method 'onViewClicked'");
    target.lay_right = Utils.castView(view, R.id.toolbar_right, "field 'lay_right'", RelativeLayout.class);
    view2131231141 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession; onViewClicked
    // also disables the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddgroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so the check above rejects any later unbind.
    this.target = null;

    target.recyclerView = null;
    target.dialogTextView = null;
    target.fastScroller = null;
    target.ryfooter = null;
    target.lay_right = null;
    target.tv_right = null;

    view2131231141.setOnClickListener(null);
    view2131231141 = null;
  }
}
