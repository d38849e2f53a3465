/*
 * Binds ListAddActivity's view: the constructor finds the RecyclerView with id recyclerView and
 * stores it in the activity's field, and unbind clears that field. The one-argument form searches
 * the window's decor view, so it must run after the content view is set.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class ListAddActivity_ViewBinding implements Unbinder {
  private ListAddActivity target;

  @UiThread
  public ListAddActivity_ViewBinding(ListAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListAddActivity_ViewBinding(ListAddActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
