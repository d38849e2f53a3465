/*
 * Binds the lay_sign view of MyAppFragment to its llSign field and routes taps on it to
 * onViewClicked through a debouncing listener. unbind undoes both and can run only once per
 * binding.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorronia.saitong.R;

public class MyAppFragment_ViewBinding implements Unbinder {
    private MyAppFragment target;

    /**
     * Keeps the clicked view so unbind can still remove its listener after the fragment's llSign
     * field has been set to null.
     */
    private View view2131230921;

    @UiThread
    public MyAppFragment_ViewBinding(final MyAppFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(view, R.id.lay_sign, "field 'llSign'", LinearLayout.class);
        view2131230921 = view;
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
        MyAppFragment target = this.target;
        // A null target means unbind already ran, so a second call throws here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSign = null;

        view2131230921.setOnClickListener(null);
        view2131230921 = null;
    }
}
