/*
 * Finds recycleView in source and stores it in ScoreTabFragment's mRecyclerView. It throws if the
 * view is missing or is not a RecyclerView. unbind sets that field back to null.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class ScoreTabFragment_ViewBinding implements Unbinder {
    private ScoreTabFragment target;

    @UiThread
    public ScoreTabFragment_ViewBinding(ScoreTabFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding can be cleared only once; a second unbind hits the null check and throws.
        this.target = null;

        target.mRecyclerView = null;
    }
}
