/*
 * PagerAdapter over a list of ready-made Views. instantiateItem adds the view at a position to the
 * container and routes its click to the single registered OnClickListener, passing that position.
 * destroyItem removes the view again. setData replaces the list and notifies the pager.
 */
package com.dorronia.saitong.leadimg;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LeadAdapter extends PagerAdapter {
    private List<View> viewList = new ArrayList<>();
    private OnClickListener onClickListener;

    LeadAdapter() {
    }

    @Override public Object instantiateItem(ViewGroup viewGroup, final int position) {
        // The same View object is reused on every call rather than being inflated, and its click
        // handler is set again each time.
        View view = viewList.get(position);
        viewGroup.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener must be called before the first tap, because the listener is
                // called here without a null check.
                onClickListener.onClick(v, position);
            }
        });
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override public boolean isViewFromObject(View view, Object obj) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        return view == obj;
    }

    // Forces pages to be recreated whenever the data set changes
    @Override public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnClickListener{
        void onClick(View view, int position);
    }

    void setData(@Nullable List<View> data){
        viewList.clear();
        // Null or empty input leaves the list empty, so getCount returns 0.
        if(data != null && !data.isEmpty()) viewList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    List<View> getData() {
        if (viewList == null) viewList = new ArrayList<>();
        return viewList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
