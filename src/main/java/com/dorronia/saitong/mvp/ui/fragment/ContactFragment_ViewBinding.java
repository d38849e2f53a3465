/*
 * Binds ContactFragment's four view fields from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType throws if an id is missing from source or the view has a
 * different type, naming the field in the message. unbind works once, because it nulls target.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;
import com.dorronia.saitong.widget.QuickAlphabeticBar;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialogTextView = Utils.findRequiredViewAsType(source, R.id.dialogTextView, "field 'dialogTextView'", TextView.class);
    target.lay_swipe = Utils.findRequiredViewAsType(source, R.id.lay_swipe, "field 'lay_swipe'", SwipeRefreshLayout.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", QuickAlphabeticBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind fails here, and after the first one the fragment's view fields are null, so
    // later code touching them gets a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dialogTextView = null;
    target.lay_swipe = null;
    target.fastScroller = null;
  }
}
