/*
 * Draws one label per SignVo with its group name and an underline driven by the item's show-line
 * flag, and hands row taps to an optional listener together with the holder and position. The
 * adapter never moves the underline itself: the caller changes the flags and notifies the adapter.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.SignVo;

import java.util.List;

/**
 * 班级标签: one tab per class, the current class underlined (SignVo.isShowLine()).
 */
public class SignIndicateAdapter extends RecyclerView.Adapter<SignIndicateAdapter.ViewHolder> {
    protected LayoutInflater mInflater;
    protected Context mContext;
    /**
     * Stored by reference; the item count is read from it on each call.
     */
    protected List<SignVo> mDatas;

    public SignIndicateAdapter(Context mContext, List<SignVo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.sign_indicate_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SignVo signVo = mDatas.get(position);
        holder.tvIndicate.setText(signVo.getGroupname());
        // INVISIBLE rather than GONE, so the tabs keep one height.
        holder.viewLine.setVisibility(signVo.isShowLine() ? View.VISIBLE : View.INVISIBLE);
        // A handler is set only when a listener exists at bind time; rows bound before
        // setOnItemClickListener have none until they are bound again.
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
     * Overwrites the earlier listener. A null here only stops later bindings from attaching a
     * handler.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndicate;
        /**
         * Underline view whose visibility follows the item's show-line flag.
         */
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvIndicate = itemView.findViewById(R.id.tv_indicate);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
