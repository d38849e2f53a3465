/*
 * Shows User entries as rows with a nickname and a round avatar, using the same item layout as
 * ListAddAdapter and the image loader taken from the app component of the context. Every row is
 * treated as a user row: there is no header check here. Each row shows the default head first and
 * then starts a load when the avatar path resolves to a URL.
 */
package com.dorronia.saitong.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.User;
import com.dorronia.saitong.utils.ImageUrlUtils;

import java.util.List;

public class ListGroupAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    private Context ctx;

    AppComponent appComponent;
    ImageLoader imageLoader;

    public ListGroupAdapter(Context ctx,List<User> data) {
        super(R.layout.main_list_add_item, data);
        // The context is kept in ctx and used for every image load and for the default head.
        this.ctx = ctx;
        appComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, User user) {

        helper.setText(R.id.tv_nickname,user.getNickname());

        String headportrait = user.getHeadportrait();
        String url = ImageUrlUtils.getAllUrl(headportrait);
        // Setting the default head before loading clears a recycled row's old avatar. It stays if
        // getAllUrl returns null.
        ImageUrlUtils.showDefaultHead(ctx, helper.getView(R.id.iv_head));
        if (url != null) {
            imageLoader.loadImage(ctx,ImageConfigImpl.builder().url(url)
                    .imageView(helper.getView(R.id.iv_head))
                    .placeholder(R.mipmap.ic_head_default)
                    .errorPic(R.mipmap.ic_head_default)
                    .imageRadius(60)
                    .build());
        }
    }
}
