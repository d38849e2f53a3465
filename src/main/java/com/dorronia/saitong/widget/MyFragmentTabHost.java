package com.dorronia.saitong.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bottom tab host of MainActivity. Where FragmentTabHost detaches the fragment of the tab left
 * (its view is destroyed, and built again on return), this one hides it and shows it again, so each
 * tab's fragment builds its view and runs initData once: the fragments hand their injected layout
 * manager to a new RecyclerView in initData, which a second view would not accept.
 */
public class MyFragmentTabHost extends FragmentTabHost {
    private Context context;
    private FragmentManager manager;
    private int containerId;
    private final Map<String, Class<?>> classes = new LinkedHashMap<>();
    private final Map<String, Bundle> args = new HashMap<>();
    private OnTabChangeListener listener;

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.context = context;
        this.manager = manager;
        this.containerId = containerId;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        classes.put(tabSpec.getTag(), clss);
        this.args.put(tabSpec.getTag(), args);
        super.addTab(tabSpec, clss, args);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTabChanged(String tabId) {
        // Until the window is attached FragmentTabHost adds the current tab's fragment itself.
        if (isAttachedToWindow()) {
            manager.executePendingTransactions();
            FragmentTransaction ft = manager.beginTransaction();
            for (Map.Entry<String, Class<?>> tab : classes.entrySet()) {
                Fragment fragment = manager.findFragmentByTag(tab.getKey());
                if (!tab.getKey().equals(tabId)) {
                    if (fragment != null) {
                        ft.hide(fragment);
                    }
                } else if (fragment == null) {
                    ft.add(containerId, Fragment.instantiate(context, tab.getValue().getName(), args.get(tabId)), tabId);
                } else {
                    // A fragment FragmentTabHost detached when the window was attached again (as
                    // after a restore) gets its view back first.
                    ft.attach(fragment).show(fragment);
                }
            }
            ft.commit();
        }
        if (listener != null) {
            listener.onTabChanged(tabId);
        }
    }
}
