/*
 * Finds the checkbox, the avatar, the nickname, the first-letter label and its surrounding layout
 * inside a ListAddgroupAdapter.ItemViewHolder's item view, and assigns each one to the holder.
 * Unbind sets all five fields to null so the holder no longer refers to the views.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class ListAddgroupAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListAddgroupAdapter.ItemViewHolder target;

  @UiThread
  public ListAddgroupAdapter$ItemViewHolder_ViewBinding(ListAddgroupAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the item
    // layout or the view has a different type.
    target.checkid = Utils.findRequiredViewAsType(source, R.id.checkid, "field 'checkid'", CheckBox.class);
    target.headportrait = Utils.findRequiredViewAsType(source, R.id.headportrait, "field 'headportrait'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.firstCharTextView = Utils.findRequiredViewAsType(source, R.id.firstCharTextView, "field 'firstCharTextView'", TextView.class);
    target.firstCharLayout = Utils.findRequiredViewAsType(source, R.id.firstCharLayout, "field 'firstCharLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddgroupAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkid = null;
    target.headportrait = null;
    target.nickname = null;
    target.firstCharTextView = null;
    target.firstCharLayout = null;
  }
}
