/*
 * Shows SignFilterVo items as labels, styles each one by its selected flag, and passes taps to one
 * optional listener. Tapping changes no styling by itself: for the look to move, the caller must
 * change the isSelected flags and notify the adapter so the rows bind again.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.SignFilterVo;

import java.util.List;

/**
 * 签到筛选项 (全部 / 未入校 / 未离校). The selected item is white on blue, the others blue on white.
 */
public class SignFilterAdapter extends RecyclerView.Adapter<SignFilterAdapter.ViewHolder> {
    protected LayoutInflater mInflater;
    protected Context mContext;
    /**
     * Stored by reference, so edits the caller makes to this list appear only after a notify call.
     */
    protected List<SignFilterVo> mDatas;

    public SignFilterAdapter(Context mContext, List<SignFilterVo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sign_filter_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SignFilterVo filter = mDatas.get(position);
        holder.tvFilter.setText(filter.getName());
        // Both branches set the text colour and the background, so a recycled view from a selected
        // row cannot keep the selected look.
        if (filter.isSelected()) {
            holder.tvFilter.setTextColor(Color.WHITE);
            holder.tvFilter.setBackgroundResource(R.drawable.bg_item_selected);
        } else {
            holder.tvFilter.setTextColor(mContext.getResources().getColor(R.color.myblue));
            holder.tvFilter.setBackgroundResource(R.drawable.bg_item_unselected);
        }
        // The click handler is attached only while a row is bound. A listener set after binding
        // reaches rows only when they are bound again, and rows bound while the listener was null
        // get no handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {

        void onItemClick(ViewHolder holder, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener. Rows already bound keep the handler they were given.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFilter = itemView.findViewById(R.id.tv_filter);
        }
    }
}
