/*
 * Shows ImuserVo entries as rows with a nickname and a round avatar, using the image loader taken
 * from the app component of the given context. Header rows are left untouched. Each user row first
 * shows the default head and then starts a load when the avatar path resolves to a full URL.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.utils.ImageUrlUtils;

import java.util.List;

public class ListAddAdapter extends BaseQuickAdapter<ImuserVo, BaseViewHolder> {

    AppComponent appComponent;
    ImageLoader imageLoader;

    public ListAddAdapter(Context mContext, @Nullable List<ImuserVo> data) {
        super(R.layout.main_list_add_item, data);
        this.mContext = mContext;
        // The app component is looked up from the context, so the context must be able to provide
        // one.
        appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImuserVo user) {
        // Header views go through convert too, but they hold no user fields, so they are skipped.
        if (helper.getItemViewType() == BaseQuickAdapter.HEADER_VIEW) {
            return;
        }
        helper.setText(R.id.tv_nickname, user.getNickname());
        String headportrait = user.getHeadportrait();
        String url = ImageUrlUtils.getAllUrl(headportrait);
        // The default head is set before the load so that a recycled row never keeps the previous
        // user's avatar. It stays visible if the URL is null.
        ImageUrlUtils.showDefaultHead(mContext, helper.getView(R.id.iv_head));
        if (url != null) {
            // The placeholder and the error image are both the default head, and the image is
            // drawn with a corner radius of 60.
            imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(url)
                    .imageView(helper.getView(R.id.iv_head))
                    .placeholder(R.mipmap.ic_head_default)
                    .errorPic(R.mipmap.ic_head_default)
                    .imageRadius(60)
                    .build());
        }

    }
}
