/*
 * Feeds a ViewPager from a list of tab descriptions. The list is stored by reference, not copied,
 * so the page count and titles follow that same list.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

import com.dorronia.saitong.mvp.model.entity.TabInfo;

import java.util.ArrayList;

/**
 * 积分历史的分页: one page per TabInfo, its fragment built from the tab's class and arguments,
 * its title the tab's title.
 */
public class ScoreTabPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private ArrayList<TabInfo> mTabs;

    public ScoreTabPagerAdapter(FragmentActivity activity, ArrayList<TabInfo> tabs) {
        super(activity.getSupportFragmentManager());
        mContext = activity;
        mTabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo tab = mTabs.get(position);
        // The pager calls this only for a page it does not hold yet. Each call makes a new
        // fragment from the tab's class name and argument bundle.
        return Fragment.instantiate(mContext, tab.clss.getName(), tab.args);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }
}
