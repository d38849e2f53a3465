/*
 * ButterKnife binding for the empty-list holder: finds the tip TextView in the inflated view and
 * stores it in the holder, and unbind() clears it again.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class StudentDetailAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private StudentDetailAdapter.EmptyViewHolder target;

  @UiThread
  public StudentDetailAdapter$EmptyViewHolder_ViewBinding(StudentDetailAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.empty_tip_tv = Utils.findRequiredViewAsType(source, R.id.empty_tip_tv, "field 'empty_tip_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailAdapter.EmptyViewHolder target = this.target;
    // Unbinding twice throws; target is nulled first so this object cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_tip_tv = null;
  }
}
