/*
 * Shows a list of students as equal-width segments that share the screen width minus 80dp, with
 * one segment per StudentVo. At each bind the segment is resized, given the student's username,
 * and given a background chosen from two things: whether the student is selected, and whether it
 * is the only, leftmost, rightmost or a middle segment. Taps are passed to the OnItemClickListener
 * set through setOnItemClickListener, together with the holder and the bound position.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.utils.N_Utils;

import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<StudentVo> mDatas;

    public ChildAdapter(Context mContext, List<StudentVo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.childname_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     *
     * 数据的绑定
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The StudentVo is stored as the row's tag so that code holding only the view can get the
        // student back.
        holder.itemView.setTag(mDatas.get(position));
        // The width depends on getItemCount, so it is set again on every bind. After the list
        // grows or shrinks, rows that are not rebound keep their old width.
        setlayout(holder.layout);
        StudentVo student = mDatas.get(position);
        String username = student.getUsername();
        holder.tvname.setText(username);
        // Selected rows use white text and the "_selected" drawables. Unselected rows use myblue
        // text and the plain drawables. With three students, position 0 gets the left shape, 2 the
        // right shape and 1 the center shape. A single student gets the standalone shape.
        if (student.isSelcted()){
            holder.tvname.setTextColor(Color.WHITE);
            if (mDatas.size() == 1){
                holder.layout.setBackgroundResource(R.drawable.bg_item_selected);
            }else if (mDatas.size() > 1){
                if (position == 0){
                    //最左
                    holder.layout.setBackgroundResource(R.drawable.bg_item_left_selected);
                }else if (position == mDatas.size()-1){
                    //最右
                    holder.layout.setBackgroundResource(R.drawable.bg_item_right_selected);
                }else {
                    //中间
                    holder.layout.setBackgroundResource(R.drawable.bg_item_center_selected);
                }

            }
        }else {
            holder.tvname.setTextColor(mContext.getResources().getColor(R.color.myblue));
            if (mDatas.size() == 1){
                holder.layout.setBackgroundResource(R.drawable.bg_item_unselected);
            }else if (mDatas.size() > 1){
                if (position == 0){
                    //最左
                    holder.layout.setBackgroundResource(R.drawable.bg_item_left);
                }else if (position == mDatas.size()-1){
                    //最右
                    holder.layout.setBackgroundResource(R.drawable.bg_item_right);
                }else {
                    //中间
                    holder.layout.setBackgroundResource(R.drawable.bg_item_center);
                }

            }
        }
        // The click handler is attached only if a listener was already set when this row was
        // bound. It reports the position captured at bind time, not a position looked up at click
        // time.
        if (mOnItemClickListener !=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder,position);
                }
            });
        }


    }

    //设置布局尺寸
    private void setlayout(LinearLayout layout) {
        // The segment width is the screen width minus 80dp, divided equally. For example, a 1080px
        // screen at density 3 gives 1080 - 240 = 840px, so with 4 students each segment is 210px.
        // Integer division drops any remainder pixels.
        int w = ArmsUtils.getScreenWidth(mContext)-N_Utils.dp2px(mContext,80);
        int width = w/this.getItemCount();
        // New FrameLayout params replace the layout's own params. The height always matches the
        // parent.
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(lp);

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * 定义接口
     *
     */
    public interface OnItemClickListener{

        /**
         * Receives the clicked row's holder and the position it was bound at.
         */
        void onItemClick(ViewHolder viewHolder,int position);
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The layout and tvname fields are filled by ButterKnife.bind from the ids given in the
     * annotations.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.lay_childname)
        LinearLayout layout;
        @BindView(R.id.tv_name)
        TextView tvname;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
