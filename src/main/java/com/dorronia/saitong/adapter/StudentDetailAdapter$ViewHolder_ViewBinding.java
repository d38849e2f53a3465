/*
 * ButterKnife binding for a student detail row holder: the constructor stores the row's three text
 * views in the holder's fields, and unbind() sets them back to null.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class StudentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentDetailAdapter.ViewHolder target;

  @UiThread
  public StudentDetailAdapter$ViewHolder_ViewBinding(StudentDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not a TextView.
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
    target.tv_out = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailAdapter.ViewHolder target = this.target;
    // A repeated unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_in = null;
    target.tv_out = null;
    target.tv_date = null;
  }
}
