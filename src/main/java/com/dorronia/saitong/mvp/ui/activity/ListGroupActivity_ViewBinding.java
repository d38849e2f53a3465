/*
 * Binds ListGroupActivity's view: the constructor finds the view with id recyclerView, checks that
 * it is a RecyclerView, and stores it in the activity's field; unbind sets the field back to null.
 * The one-argument form searches the decor view, so the layout must already be inflated.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class ListGroupActivity_ViewBinding implements Unbinder {
  private ListGroupActivity target;

  @UiThread
  public ListGroupActivity_ViewBinding(ListGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListGroupActivity_ViewBinding(ListGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // its message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
