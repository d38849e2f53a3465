/*
 * Finds the footerhead ImageView in a ListAddgroupFootAdpater.ViewHolder's item view and stores it
 * on the holder. Unbind clears it, and it can be called only once: a second call throws.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class ListAddgroupFootAdpater$ViewHolder_ViewBinding implements Unbinder {
  private ListAddgroupFootAdpater.ViewHolder target;

  @UiThread
  public ListAddgroupFootAdpater$ViewHolder_ViewBinding(ListAddgroupFootAdpater.ViewHolder target, View source) {
    this.target = target;

    target.footerhead = Utils.findRequiredViewAsType(source, R.id.footerhead, "field 'footerhead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddgroupFootAdpater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerhead = null;
  }
}
