/*
 * Finds the search box and the two header buttons in the header's root view and stores them in the
 * holder's fields, then clears them on unbind. Each lookup fails if its id is missing or the view
 * has another type. Once unbind has run, the holder no longer points at these views, and a second
 * unbind call throws.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class UserbookListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private UserbookListAdapter.HeaderViewHolder target;

  @UiThread
  public UserbookListAdapter$HeaderViewHolder_ViewBinding(UserbookListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.searchText = Utils.findRequiredViewAsType(source, R.id.listsearch, "field 'searchText'", EditText.class);
    target.friendnew = Utils.findRequiredViewAsType(source, R.id.friendnew, "field 'friendnew'", LinearLayout.class);
    target.groupchat = Utils.findRequiredViewAsType(source, R.id.groupchat, "field 'groupchat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserbookListAdapter.HeaderViewHolder target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.friendnew = null;
    target.groupchat = null;
  }
}
