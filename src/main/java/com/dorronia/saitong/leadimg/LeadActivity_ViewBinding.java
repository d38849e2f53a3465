/*
 * Fills LeadActivity's pageIndicatorView and pager fields by looking up their ids in a root view;
 * the one-argument constructor uses the activity window's decor view as that root. unbind nulls
 * both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.dorronia.saitong.leadimg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.dorronia.saitong.R;

public class LeadActivity_ViewBinding implements Unbinder {
    private LeadActivity target;

    @UiThread
    public LeadActivity_ViewBinding(LeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeadActivity_ViewBinding(LeadActivity target, View source) {
        this.target = target;

        // ButterKnife throws when the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error.
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageIndicatorView = null;
        target.pager = null;
    }
}
