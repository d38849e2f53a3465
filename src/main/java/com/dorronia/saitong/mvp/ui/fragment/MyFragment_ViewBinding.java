/*
 * The constructor looks up each id in source, casts it, and writes it into the matching MyFragment
 * field. For the four clickable ids it also keeps the view in a private field and attaches a
 * listener that forwards to onViewClicked. me_update gets only a listener and no fragment field.
 * unbind clears the target reference first, then every fragment field, then the listeners. After
 * that the fragment's view fields are null.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorronia.saitong.R;

/**
 * Binds MyFragment's views by id and sends clicks on the score, sign-in, settings and update to
 * onViewClicked. Every view here is required, so a layout without one of these ids makes binding
 * fail.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set back to null by unbind. A null value marks the bindings as
     * cleared.
     */
    private MyFragment target;

    /**
     * Held so unbind can remove the listeners. me_update has no fragment field, and the other
     * three fragment fields are nulled before the listeners are removed.
     */
    private View viewScorenum;
    private View viewMeSignin;
    private View viewMeSetting;
    private View viewMeUpdate;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source or the view is not a TextView. The description
        // string is used in that error message.
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'tv_nickname'", TextView.class);
        target.iv_headportrait = Utils.findRequiredViewAsType(source, R.id.headportrait, "field 'iv_headportrait'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.scorenum, "field 'scorenum' and method 'onViewClicked'");
        target.scorenum = Utils.castView(view, R.id.scorenum, "field 'scorenum'", TextView.class);
        viewScorenum = view;
        // A debouncing listener turns a fast double tap into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.signnum = Utils.findRequiredViewAsType(source, R.id.signnum, "field 'signnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_signin, "field 'meSignin' and method 'onViewClicked'");
        target.meSignin = Utils.castView(view, R.id.me_signin, "field 'meSignin'", LinearLayout.class);
        viewMeSignin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_setting, "field 'meSetting' and method 'onViewClicked'");
        target.meSetting = Utils.castView(view, R.id.me_setting, "field 'meSetting'", LinearLayout.class);
        viewMeSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.signimg = Utils.findRequiredViewAsType(source, R.id.signimg, "field 'signimg'", ImageView.class);
        target.lay_swipe = Utils.findRequiredViewAsType(source, R.id.lay_swipe, "field 'lay_swipe'", SwipeRefreshLayout.class);
        target.sigin_state_textview = Utils.findRequiredViewAsType(source, R.id.sigin_state_textview, "field 'sigin_state_textview'", TextView.class);
        // me_update is bound only for its click, so it is found but never cast or stored in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.me_update, "method 'onViewClicked'");
        viewMeUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeated unbind fails at the null check above.
        this.target = null;

        target.tv_nickname = null;
        target.iv_headportrait = null;
        target.scorenum = null;
        target.signnum = null;
        target.meSignin = null;
        target.meSetting = null;
        target.signimg = null;
        target.lay_swipe = null;
        target.sigin_state_textview = null;

        // Each saved view loses its listener, so a late tap no longer reaches the fragment.
        viewScorenum.setOnClickListener(null);
        viewScorenum = null;
        viewMeSignin.setOnClickListener(null);
        viewMeSignin = null;
        viewMeSetting.setOnClickListener(null);
        viewMeSetting = null;
        viewMeUpdate.setOnClickListener(null);
        viewMeUpdate = null;
    }
}
