package com.dorronia.saitong.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.NewFriend;
import com.dorronia.saitong.utils.ImageUrlUtils;

import java.util.List;

/**
 * Rows for incoming friend requests, with the requester's name, avatar and request state.
 */
public class ListNewFirendAdapter extends BaseQuickAdapter<NewFriend, BaseViewHolder> {

    private Context ctx;

    AppComponent appComponent;
    ImageLoader imageLoader;

    public ListNewFirendAdapter(Context ctx,List<NewFriend> data) {
        super(R.layout.main_list_newfriend_item, data);
        this.ctx = ctx;
        appComponent = ArmsUtils.obtainAppComponentFromContext(ctx);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriend friend) {

        helper.setText(R.id.tv_nickname,friend.getReqnickname());
        //reqresult : 添加状态 0:未添加（接受按钮）1:已添加
        int reqresult = friend.getReqresult();
        // A value of 0 shows the accept button with a background and black text, and its taps go
        // to the adapter's child click listener. A value of 1 shows the plain grey text of the
        // layout. Any other value leaves tv_result untouched.
        if (reqresult == 0){
            helper.setText(R.id.tv_result,"接受");
            helper.setBackgroundRes(R.id.tv_result,R.drawable.main_list_btn_newfriend);
            helper.setTextColor(R.id.tv_result, Color.BLACK);
            helper.addOnClickListener(R.id.tv_result);
        }else if (reqresult == 1){
            helper.setText(R.id.tv_result,"已添加");
            // A recycled accept button loses its background and black text.
            helper.setBackgroundRes(R.id.tv_result, 0);
            helper.setTextColor(R.id.tv_result, ctx.getResources().getColor(R.color.text_gray));
        }

        String headportrait = friend.getReqheadportrait();
        String url = ImageUrlUtils.getAllUrl(headportrait);
        ImageUrlUtils.showDefaultHead(ctx, helper.getView(R.id.iv_head));
        // The avatar loads only when a full url is built. The default head shows while loading and
        // on error.
        if (url != null) {
            imageLoader.loadImage(ctx, ImageConfigImpl.builder().url(url)
                    .imageView(helper.getView(R.id.iv_head))
                    .placeholder(R.mipmap.ic_head_default)
                    .errorPic(R.mipmap.ic_head_default)
                    .imageRadius(60)
                    .build());
        }
    }
}
