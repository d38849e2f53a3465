/*
 * Connects ContactListDetailActivity's view fields to views in its layout and routes clicks on
 * both buttons to onViewClicked. The constructor looks up every field's view and installs the two
 * listeners. unbind clears the fields, removes the listeners and marks the binding as used, so it
 * can run only once.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorronia.saitong.R;

public class ContactListDetailActivity_ViewBinding implements Unbinder {
  private ContactListDetailActivity target;

  private View view2131231080;

  private View view2131230752;

  @UiThread
  public ContactListDetailActivity_ViewBinding(ContactListDetailActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactListDetailActivity_ViewBinding(final ContactListDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // string names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendbtn, "field 'sendbtn' and method 'onViewClicked'");
    target.sendbtn = Utils.castView(view, R.id.sendbtn, "field 'sendbtn'", Button.class);
    // The button view is kept so unbind can remove its listener even after the activity field is
    // cleared.
    view2131231080 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until it is
    // reset, which stops double-tap repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addbtn, "field 'addbtn' and method 'onViewClicked'");
    target.addbtn = Utils.castView(view, R.id.addbtn, "field 'addbtn'", Button.class);
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivSex = null;
    target.tvNickname = null;
    target.sendbtn = null;
    target.addbtn = null;
    target.tvMark = null;
    target.tvSign = null;

    // Removing the listeners drops their references to the activity.
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
  }
}
