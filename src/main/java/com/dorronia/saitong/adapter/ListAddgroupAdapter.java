/*
 * Lists FriendBean entries to choose from when creating a group, framed by one fixed header row
 * and one fixed footer row. getItemViewType maps adapter positions to the three row types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the friend
 * rows. A friend row gets an avatar, a nickname, a first-letter label and a checkbox. Taps on
 * friend rows report the index into mDatas to the listener set through setOnItemClickListener.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.utils.ImageUrlUtils;

import java.util.List;

/**
 * 创建群，好友选择adapter
 */
public class ListAddgroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private List<FriendBean> mDatas;
    private LayoutInflater mInflater;

    /**
     * These are the view-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    final int AddgroupHeader = 0;
    final int AddgroupItem = 1;
    final int AddgroupFooter = 2;

    AppComponent appComponent;
    ImageLoader imageLoader;

    public ListAddgroupAdapter(Context mcontext, List<FriendBean> datas) {
        this.mDatas = datas;
        this.mcontext = mcontext;
        mInflater = LayoutInflater.from(mcontext);
        appComponent = ArmsUtils.obtainAppComponentFromContext(mcontext);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and the footer. For example, 3 friends give 5 rows: 0
        // is the header, 1 to 3 are friends, and 4 is the footer.
        return mDatas.size() + 2;
    }

    /**
     * 设置item的类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. The footer is mDatas.size() + 1, the last row, so an
        // empty list still shows both.
        if (position == 0) {
            return AddgroupHeader;
        } else if (position == mDatas.size() + 1) {
            return AddgroupFooter;
        } else {
            return AddgroupItem;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AddgroupHeader) {

            return new HeaderViewHolder(mInflater.inflate(R.layout.main_list_addgroup_header, parent, false));
        } else if (viewType == AddgroupFooter) {

            return new FooterViewHolder(mInflater.inflate(R.layout.main_list_addgroup_footer, parent, false));
        } else {

            return new ItemViewHolder(mInflater.inflate(R.layout.main_list_addgroup_item, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header and footer holders are cast but nothing is bound to them. Their content is
        // static layout.
        if (position == 0) {
            HeaderViewHolder firstholder = (HeaderViewHolder) holder;

        } else if (position == mDatas.size() + 1) {
            FooterViewHolder thirdholder = (FooterViewHolder) holder;

        } else {
            // Subtracting the header row gives the index into mDatas, so adapter position 1 is
            // friend 0.
            final int realPos = position - 1;
            ItemViewHolder secondholder = (ItemViewHolder) holder;
            FriendBean bean = mDatas.get(realPos);
            //头像
            String url = ImageUrlUtils.getAllUrl(bean.getHeadportrait());
            // The default head is shown first so that a recycled row never shows the previous
            // friend's avatar. It stays if the URL is null.
            ImageUrlUtils.showDefaultHead(mcontext, secondholder.headportrait);
            if (url != null) {
                imageLoader.loadImage(mcontext, ImageConfigImpl.builder().url(url).imageView(secondholder.headportrait)
                        .placeholder(R.mipmap.ic_head_default).errorPic(R.mipmap.ic_head_default).imageRadius(60).build());
            }
            //昵称
            secondholder.nickname.setText(bean.getNickname());
            //首字母
            secondholder.firstCharTextView.setText(bean.getFirstChar());
            // The letter label is shown on the first friend and wherever the letter changes from
            // the previous friend. For example, letters A, A, B give visible, gone, visible. Only
            // adjacent equal letters are grouped.
            if (realPos == 0) {
                secondholder.firstCharLayout.setVisibility(View.VISIBLE);
            } else {
                FriendBean previous = mDatas.get(realPos - 1);
                if (bean.getFirstChar().equals(previous.getFirstChar())) {
                    secondholder.firstCharLayout.setVisibility(View.GONE);
                } else {
                    secondholder.firstCharLayout.setVisibility(View.VISIBLE);
                }
            }
            //checkbox
            secondholder.checkid.setChecked(bean.isCheck());
            //监听
            if (mOnItemClickListener != null) {
                // The click reports realPos, the mDatas index, not the adapter position. The
                // checkbox is set only from bean.isCheck at bind time, so a caller that toggles a
                // selection must update the bean and rebind the row.
                secondholder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mOnItemClickListener.onItemClick(v, realPos);
                    }
                });
            }


        }

    }


    /**
     * 定义接口
     */
    public interface OnItemClickListener {

        /**
         * The position is an index into the friend list, already shifted past the header.
         */
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Holds the inflated header layout. No fields are bound.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * These fields are filled by ButterKnife.bind from the annotated ids.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkid)
        CheckBox checkid;
        @BindView(R.id.headportrait)
        ImageView headportrait;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.firstCharTextView)
        TextView firstCharTextView;
        @BindView(R.id.firstCharLayout)
        RelativeLayout firstCharLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds the inflated footer layout. No fields are bound.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }
}
