/*
 * Connects the exit row of the settings screen to exitsysClick through a debouncing listener,
 * which ignores a click that follows another too closely. The found view is kept so that unbind
 * can detach the listener. After unbind the activity is no longer referenced, and a second call
 * throws.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class MeSettingActivity_ViewBinding implements Unbinder {
  private MeSettingActivity target;

  private View view2131230822;

  @UiThread
  public MeSettingActivity_ViewBinding(MeSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exitLayout, "method 'exitsysClick'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitsysClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener stops a late click from calling exitsysClick on the released
    // activity.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
  }
}
