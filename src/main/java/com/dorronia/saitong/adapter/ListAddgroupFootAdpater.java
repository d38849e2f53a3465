/*
 * Shows the avatars of a FriendBean list as a sequence of images, one per friend, through the app
 * component's image loader. Each bind tags the row with its friend, shows the default head, and
 * then loads the avatar when the path resolves to a URL. Taps call onFooterItemClick on the
 * listener set through setOnItemClickListener, with the bound position.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * 头像的adapter
 *
 */

public class ListAddgroupFootAdpater extends RecyclerView.Adapter<ListAddgroupFootAdpater.ViewHolder> {

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<FriendBean> mDatas;
    AppComponent appComponent;
    ImageLoader imageLoader;

    public ListAddgroupFootAdpater(Context mContext, List<FriendBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
        // The image loader comes from the context's app component, as in the other avatar
        // adapters.
        appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        imageLoader = appComponent.imageLoader();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.main_list_addgroup_footer_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 数据的绑定
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The FriendBean is kept as the view's tag so that it can be read back from the row view.
        holder.itemView.setTag(mDatas.get(position));
        String url = ImageUrlUtils.getAllUrl(mDatas.get(position).getHeadportrait());
        // The default head goes in first so that a recycled view drops the previous avatar, and it
        // remains if the URL is null.
        ImageUrlUtils.showDefaultHead(mContext, holder.footerhead);
        if (url != null) {
            imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(url).imageView(holder.footerhead)
                    .placeholder(R.mipmap.ic_head_default).errorPic(R.mipmap.ic_head_default).imageRadius(60).build());
        }

        // The handler is attached only if a listener exists at bind time. The reported position is
        // the one captured when the row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onFooterItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind ever reads from it.
        return mDatas != null ? mDatas.size() : 0;

    }


    /**
     * 定义接口
     */
    public interface OnItemClickListener {

        /**
         * Receives the tapped view and the friend's index in mDatas.
         */
        void onFooterItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * footerhead is filled by ButterKnife.bind from the annotated id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footerhead)
        ImageView footerhead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
