/*
 * Shows a list of students in a RecyclerView, each row with a head picture, a name and two sign
 * times that read "暂无" when unset. The list shown (mDatas) is kept apart from a full copy
 * (sourceList), and groupBy rebuilds the shown list from that copy: all students, only those with
 * no morning time, or only those with no afternoon time. setNewData replaces only the copy, so the
 * screen changes at the next groupBy call. Row clicks go to an optional listener with the bound
 * position.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorronia.saitong.R;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.utils.ImageUrlUtils;
import com.dorronia.saitong.utils.rxutils.RxLogTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生列表页的adapter
 */
public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {
    ImageLoader imageLoader;
    AppComponent appComponent;
    private OnItemClickListener mOnItemClickListener;
    protected Context mContext;
    protected List<StudentVo> mDatas;
    protected LayoutInflater mInflater;
    /**
     * Scratch lists reused by groupBy. Each is cleared and refilled on every call of its filter.
     */
    private List<StudentVo> withoutInList = new ArrayList<>();
    private List<StudentVo> withoutOutList = new ArrayList<>();
    /**
     * The full list that every filter reads from. It is a separate list from mDatas, so clearing
     * mDatas does not empty it.
     */
    private List<StudentVo> sourceList = new ArrayList<>();



    /**
     * datas is kept by reference as mDatas and copied into sourceList. Later calls to setmDatas
     * change the caller's list as well.
     */
    public StudentListAdapter(Context context, List<StudentVo> datas) {
        mContext = context;
        mDatas = datas;
        sourceList.addAll(datas);
        mInflater = LayoutInflater.from(context);
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.studentlist_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The tag lets code holding only the row view get back its StudentVo.
        holder.itemView.setTag(mDatas.get(position));
        StudentVo vo = mDatas.get(position);
        String imgUrl = vo.getHeadportrait();
        String name = vo.getUsername();
        //根据此字段是否为空判断有未签离，然后进行显示
        String out = vo.getAfternoonDate()==null?"暂无":vo.getAfternoonDate();
        String in = vo.getForenoonDate()==null?"暂无":vo.getForenoonDate();
        // Puts the default head in place first, so a recycled row never shows the last student's
        // picture while the new one loads or when there is no URL.
        ImageUrlUtils.showDefaultHead(mContext, holder.iv_student);
        // Both null and "" skip loading, and so does a null result from getAllUrl, leaving the
        // default head.
        if (imgUrl!=null&&!imgUrl.equals("")) {
            String headurl = ImageUrlUtils.getAllUrl(imgUrl);
            if (headurl != null) {
                imageLoader.loadImage(mContext, ImageConfigImpl.builder()
                        .url(headurl)
                        .imageView(holder.iv_student)
                        .placeholder(R.mipmap.ic_head_default)
                        .errorPic(R.mipmap.ic_head_default)
                        .imageRadius(60)
                        .build());
            }
        }
        holder.tvname.setText(name);
        holder.tv_in.setText(in);
        holder.tv_out.setText(out);
        // The listener is attached only if one was set before this bind. A listener set later
        // reaches a row only when that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(holder, position);
                }
            });
        }


    }




    @Override
    public int getItemCount() {
        RxLogTool.i("ss---",mDatas.size() + "---");
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvname;

        @BindView(R.id.iv_student)
        RoundedImageView iv_student;

        @BindView(R.id.tv_in)
        TextView tv_in;

        @BindView(R.id.tv_out)
        TextView tv_out;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int pos);

    }

    /**
     * Only the full copy changes here, and no refresh happens. Call groupBy afterwards to show the
     * new data.
     */
    public void setNewData(List<StudentVo> newlist){
        this.sourceList.clear();
        this.sourceList.addAll(newlist);
    }

    /**
     * Empties the shown list and copies list into it, then redraws every row.
     */
    public void setmDatas(List<StudentVo> list){
        this.mDatas.clear();
        this.mDatas.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Filters sourceList by a null sign time. For example, with students A (morning set, afternoon
     * null) and B (both null), TYPE_WHITHOUT_IN shows only B and TYPE_WHITHOUT_OUT shows A and B.
     * Any other type value changes nothing.
     */
    public void groupBy(int type){
        switch (type){
            case Constans.TYPE_ALL:
                setmDatas(sourceList);
                break;
            case Constans.TYPE_WHITHOUT_IN:
                withoutInList.clear();
                for (StudentVo bean:sourceList){
                    if(bean.getForenoonDate()==null)withoutInList.add(bean);
                }
                setmDatas(withoutInList);
                break;

            case Constans.TYPE_WHITHOUT_OUT:
                withoutOutList.clear();
                for (StudentVo bean:sourceList){
                    if(bean.getAfternoonDate()==null)withoutOutList.add(bean);
                }
                setmDatas(withoutOutList);
                break;
        }
    }
}
