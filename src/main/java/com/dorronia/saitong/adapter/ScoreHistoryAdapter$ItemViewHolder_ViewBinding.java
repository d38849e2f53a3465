/*
 * ButterKnife view binding for a score-history item holder: the constructor looks up five views in
 * the row by id and stores them in the holder's fields, and unbind() releases them.
 */
package com.dorronia.saitong.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class ScoreHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ScoreHistoryAdapter.ItemViewHolder target;

  @UiThread
  public ScoreHistoryAdapter$ItemViewHolder_ViewBinding(ScoreHistoryAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with that id, naming the field in its
    // message.
    target.scoretypeimg = Utils.findRequiredViewAsType(source, R.id.scoretypeimg, "field 'scoretypeimg'", ImageView.class);
    target.scoretype = Utils.findRequiredViewAsType(source, R.id.scoretype, "field 'scoretype'", TextView.class);
    target.scoretime = Utils.findRequiredViewAsType(source, R.id.scoretime, "field 'scoretime'", TextView.class);
    target.scorenum = Utils.findRequiredViewAsType(source, R.id.scorenum, "field 'scorenum'", TextView.class);
    target.scorezj = Utils.findRequiredViewAsType(source, R.id.scorezj, "field 'scorezj'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreHistoryAdapter.ItemViewHolder target = this.target;
    // A second unbind throws; clearing target before the fields makes this binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoretypeimg = null;
    target.scoretype = null;
    target.scoretime = null;
    target.scorenum = null;
    target.scorezj = null;
  }
}
