/*
 * Looks up the four views of a student row inside the row's root view and stores them in the
 * holder's fields, so the adapter can fill them without further lookups. Each lookup fails if its
 * id is absent or the view has another type. unbind nulls the same fields and drops the holder.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorronia.saitong.R;

public class StudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentListAdapter.ViewHolder target;

  @UiThread
  public StudentListAdapter$ViewHolder_ViewBinding(StudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.iv_student = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'iv_student'", RoundedImageView.class);
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
    target.tv_out = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.tvname = null;
    target.iv_student = null;
    target.tv_in = null;
    target.tv_out = null;
  }
}
