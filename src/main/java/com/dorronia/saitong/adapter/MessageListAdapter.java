/*
 * Fills each conversation row with an ImuserVo's nickname, last message text and a rounded avatar;
 * the avatar first shows the default head and is then loaded through the app component's
 * ImageLoader when a URL can be built.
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
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.utils.ImageUrlUtils;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<ImuserVo, BaseViewHolder> {
    AppComponent appComponent;
    ImageLoader imageLoader;
    private Context ctx;

    public MessageListAdapter( List<ImuserVo> data,Context ctx) {
        super(R.layout.fragment_message_list_item, data);
        this.ctx =ctx;
        // The image loader is taken once from the context's app component and reused for every
        // row.
        appComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        imageLoader =appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImuserVo item) {
        helper.setText(R.id.tv_nickname,item.getNickname());
        helper.setText(R.id.tv_lastmsg,item.getMessagecontext());

        String url = ImageUrlUtils.getAllUrl(item.getHeadportrait());
        // Set on every bind before any load, so a recycled row starts from the default head.
        ImageUrlUtils.showDefaultHead(ctx, helper.getView(R.id.iv_userhead));
        // With a null URL no load is started; the default head set above stays.
        if(url != null){
            // Placeholder and error image are both the default head, so a slow or failed load also
            // shows it.
            imageLoader.loadImage(ctx,
                    ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(helper.getView(R.id.iv_userhead))
                            .placeholder(R.mipmap.ic_head_default)
                            .errorPic(R.mipmap.ic_head_default)
                            .imageRadius(60)
                            .build());
        }

    }
}
