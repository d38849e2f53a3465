/*
 * Binds the five views of the score-history screen to the activity's fields by id and casts each
 * one to its expected widget type. unbind clears those fields again. The one-argument constructor
 * searches from the window's decor view, so it must run after the activity's layout has been set.
 * A missing id or a view of the wrong type makes the lookup throw an exception that names the
 * field.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;
import com.dorronia.saitong.widget.MyWaveView;

public class MeScorehistoryActivity_ViewBinding implements Unbinder {
  private MeScorehistoryActivity target;

  @UiThread
  public MeScorehistoryActivity_ViewBinding(MeScorehistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeScorehistoryActivity_ViewBinding(MeScorehistoryActivity target, View source) {
    this.target = target;

    target.mWave = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWave'", MyWaveView.class);
    target.scoretotal = Utils.findRequiredViewAsType(source, R.id.scoretotal, "field 'scoretotal'", TextView.class);
    target.scorelayout = Utils.findRequiredViewAsType(source, R.id.scorelayout, "field 'scorelayout'", LinearLayout.class);
    target.mtab = Utils.findRequiredViewAsType(source, R.id.scoretab, "field 'mtab'", TabLayout.class);
    target.mpager = Utils.findRequiredViewAsType(source, R.id.scorepager, "field 'mpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeScorehistoryActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWave = null;
    target.scoretotal = null;
    target.scorelayout = null;
    target.mtab = null;
    target.mpager = null;
  }
}
