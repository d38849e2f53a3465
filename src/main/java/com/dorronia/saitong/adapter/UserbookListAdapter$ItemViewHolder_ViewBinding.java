/*
 * Finds the four views of a friend row in the row's root view and stores them in the holder: the
 * head image, the name, the first-letter label and that label's layout. Each lookup fails if its
 * id is missing or the view has another type. unbind sets the fields back to null and drops the
 * holder, so calling it twice throws.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class UserbookListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserbookListAdapter.ItemViewHolder target;

  @UiThread
  public UserbookListAdapter$ItemViewHolder_ViewBinding(UserbookListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.headurl = Utils.findRequiredViewAsType(source, R.id.listimg, "field 'headurl'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.listname, "field 'nameTextView'", TextView.class);
    target.firstCharTextView = Utils.findRequiredViewAsType(source, R.id.firstCharTextView, "field 'firstCharTextView'", TextView.class);
    target.firstCharLayout = Utils.findRequiredViewAsType(source, R.id.firstCharLayout, "field 'firstCharLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserbookListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder before clearing its fields is what makes the null check above catch a
    // repeated unbind.
    this.target = null;

    target.headurl = null;
    target.nameTextView = null;
    target.firstCharTextView = null;
    target.firstCharLayout = null;
  }
}
