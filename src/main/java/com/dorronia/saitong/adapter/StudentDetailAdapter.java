/*
 * Lists StudentVo records, each row showing a morning time, an afternoon time and a date with its
 * weekday, or a single tip row when the list is empty. getItemCount and getItemViewType agree on
 * that case: an empty list gives one position of type EMPTY_VIEW, which onCreateViewHolder
 * inflates as the tip layout. onBindViewHolder fills only regular rows and attaches a click
 * handler that reports the holder and position to the listener set through setOnItemClickListener.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.utils.rxutils.RxTimeTool;

import java.util.List;

public class StudentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    protected LayoutInflater mInflater;
    protected Context mContext;

    protected List<StudentVo> mDatas;

    public static class EmptyViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.empty_tip_tv)
        TextView empty_tip_tv;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public StudentDetailAdapter(Context context, List<StudentVo> list) {
        this.mContext = context;
        this.mDatas = list;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Regular rows use super.getItemViewType, which RecyclerView.Adapter returns as 0, so they
     * never collide with this value.
     */
    private static final int EMPTY_VIEW = 1;

    public static class ViewHolder extends  RecyclerView.ViewHolder{


        @BindView(R.id.tv_in)
        TextView tv_in;

        @BindView(R.id.tv_out)
        TextView tv_out;

        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            View view = mInflater.inflate(R.layout.layout_empty_view, parent, false);
            EmptyViewHolder holder = new EmptyViewHolder(view);
            return holder;
        }
        View view = mInflater.inflate(R.layout.studentdetail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The empty-tip row is not a ViewHolder, so it gets no binding and no click handler.
        if(holder instanceof ViewHolder){
            // The row's view carries its StudentVo as tag.
            holder.itemView.setTag(mDatas.get(position));
            StudentVo itemData = mDatas.get(position);

            // A missing time shows a fixed placeholder text instead of null.
            String afternoon = itemData.getAfternoonDate()==null?"暂无":itemData.getAfternoonDate();
            String forenoon = itemData.getForenoonDate()==null?"暂无":itemData.getForenoonDate();
            String date = itemData.getPunchtime();

            ViewHolder myholder = (ViewHolder) holder;
            myholder.tv_in.setText(forenoon);
            myholder.tv_out.setText(afternoon);

            // Stays 0 if stringForWeek throws, and 0 means the date is shown without a weekday
            // suffix.
            int dayForWeek = 0;
            try {
                dayForWeek = RxTimeTool.stringForWeek(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String week = "";
            if(dayForWeek!=0){
                // Results 1 to 7 map to weekday characters with 7 as 日, so a result of 3 appends
                // （星期三） to the date; any other nonzero value appends a failure text instead.
                switch (dayForWeek){
                    case 1:
                        week = "一";
                        break;
                    case 2:
                        week = "二";
                        break;
                    case 3:
                        week = "三";
                        break;
                    case 4:
                        week = "四";
                        break;
                    case 5:
                        week = "五";
                        break;
                    case 6:
                        week = "六";
                        break;
                    case 7:
                        week = "日";
                        break;
                    default:
                        week = "格式化失败";
                        break;
                }
                myholder.tv_date.setText(date +"（星期"+ week+"）");
            }else {
                myholder.tv_date.setText(date);
            }

            // The handler is attached only if a listener is already set when the row is bound;
            // rows bound before setOnItemClickListener get none until rebound.
            if(mOnItemClickListener !=null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time and passed on as is.
                        mOnItemClickListener.onItemClick((ViewHolder) holder,position);
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the empty tip can be shown.
        return mDatas.size() > 0 ? mDatas.size() : 1;
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Called with the row's holder and its bound position when a data row is tapped.
     */
    public static interface OnItemClickListener{
        void onItemClick(ViewHolder holder, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // With no data, the single position gets EMPTY_VIEW and so the tip layout.
        if (mDatas.size() == 0) {
            return EMPTY_VIEW;
        }

        return super.getItemViewType(position);
    }
}
