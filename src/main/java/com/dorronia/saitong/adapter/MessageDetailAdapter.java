/*
 * Binds chat messages into rows of six registered layouts: own and received variants of text,
 * image and voice. convert dispatches on the row's view type to a fill method for the content
 * (emoji text, image, or voice duration). That method then calls initSelfCommon or
 * initOtherCommon, chosen by isSelf(), to fill the shared time label and avatar. Image rows run
 * two loads on the same ImageView: a Glide bitmap request used only to size the view within
 * MAX_WIDTH and MAX_HEIGHT, and a rounded display load through the app's ImageLoader.
 */
package com.dorronia.saitong.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ezreal.emojilibrary.EmojiUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.ImageUrlUtils;
import com.dorronia.saitong.utils.N_Utils;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxLogTool;

import java.util.List;

/**
 * Rows come from the list passed in, and the type each TMessage reports decides which of the
 * layouts registered in addMyItems is inflated.
 */
public class MessageDetailAdapter extends BaseMultiItemQuickAdapter<TMessage, BaseViewHolder> {
    private final ImageLoader mImageLoader;
    private AppComponent mAppComponent;

    /**
     * Upper bounds, in pixels, for the measured picture size in image rows; set once from the
     * screen width in the constructor.
     */
    private int MAX_WIDTH;
    private int MAX_HEIGHT;

    public MessageDetailAdapter(List<TMessage> data, MessageDetailActivity ctx) {
        super(data);
        // mContext is assigned here because the screen-size lines below read it, and the image and
        // avatar loads use it on every bind.
        mContext = ctx;
        addMyItems();
        mAppComponent =ArmsUtils.obtainAppComponentFromContext(ctx);
        mImageLoader = mAppComponent.imageLoader();

        // With a 1080-pixel-wide screen, MAX_WIDTH is 1080/2 - 100 = 440 and MAX_HEIGHT is 540.
        MAX_WIDTH = ArmsUtils.getScreenWidth(mContext)/2 - 100;
        MAX_HEIGHT = ArmsUtils.getScreenWidth(mContext)/2;

    }

    // negative types are own messages, positive ones received: 1 text, 2 voice, 3 image
    private void addMyItems(){
        addItemType(Constans.TXT_MY, R.layout.chat_text_my);
        addItemType(Constans.TXT_OTHER, R.layout.chat_text_other);
        addItemType(Constans.IMAGE_MY, R.layout.chat_img_my);
        addItemType(Constans.IMAGE_OTHER, R.layout.chat_img_other);
        addItemType(Constans.VOICE_MY, R.layout.chat_voice_my);
        addItemType(Constans.VOICE_OTHER, R.layout.chat_voice_other);
    }


    @Override
    protected void convert(BaseViewHolder helper, TMessage item) {
        // This is the type matched against the registrations in addMyItems, so each case below
        // pairs with one layout.
        int itemViewType = helper.getItemViewType();
        RxLogTool.i("itemViewType",itemViewType);

        // Own and received variants of a kind share one fill method; the isSelf() check inside it
        // picks the time-and-avatar handling.
        switch (itemViewType) {
            case Constans.TXT_MY:
                initTxtCommon(helper, item);
                break;
            case Constans.TXT_OTHER:
                initTxtCommon(helper, item);
                break;
            case Constans.IMAGE_MY:
                initIMGCommon(helper, item);
                break;
            case Constans.IMAGE_OTHER:
                initIMGCommon(helper, item);
                break;
            case Constans.VOICE_MY:
                initVoiceCommon(helper,item);
                break;
            case Constans.VOICE_OTHER:
                initVoiceCommon(helper,item);
                break;
            // A type with no case only logs, leaving the row's views as inflated or recycled.
            default:
                RxLogTool.i("itemViewType","----未知布局");
                break;
        }
    }


    private void initVoiceCommon(BaseViewHolder holder,TMessage itemData){
        holder.setText(R.id.tv_duration,itemData.getMduration());

        if(itemData.isSelf()){
            initSelfCommon(holder,itemData);
        }else{
            initOtherCommon(holder,itemData);
        }
    }

    private void initIMGCommon(BaseViewHolder holder,TMessage itemData){
        ImageView iv_img= holder.getView(R.id.iv_img);

        // The target receives the decoded bitmap and only resizes iv_img's layout; it never puts
        // the bitmap on the view.
        SimpleTarget simpleTarget = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    int width =  bitmap.getWidth();
                    int height =  bitmap.getHeight();
                Log.d(TAG, "网络图片--->宽:"+width+" 高:"+height);

                // Width is checked first and height only when width fits: with bounds 440 by 540,
                // an 880 by 600 bitmap becomes 440 by 440*600/880 = 300, and a 300 by 900 one
                // becomes 540*300/900 = 180 by 540. Integer division truncates.
                if (width > MAX_WIDTH) {
                    int wid = MAX_WIDTH;
                    int hi = wid * height / width;
                    width = wid;
                    height = hi;
                } else if (height > MAX_HEIGHT) {
                    int hi = MAX_HEIGHT;
                    int wid = hi * width / height;
                    width = wid;
                    height = hi;
                }

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                iv_img.setLayoutParams(params);

                Log.d(TAG, "ImageView--->宽:"+width+" 高:"+height);
            }
        };
        // This request only measures the bitmap for the size above. The picture shown, with
        // rounded corners, comes from mImageLoader below.
        // A recycled row's earlier measuring request is cancelled first, so it cannot size this row.
        Glide.with(mContext).clear((SimpleTarget) iv_img.getTag(R.id.iv_img));
        // The target is kept on the view, keyed by the view's own id, so the clear call above
        // finds it when this view is bound again.
        iv_img.setTag(R.id.iv_img, simpleTarget);
        // The measuring URL is the message content with a fixed prefix, built apart from the
        // ImageUrlUtils URL used for display.
        Glide.with(mContext).asBitmap().load("http://file.example/static/" + itemData.getMessagecontext()).into(simpleTarget);

        String url = ImageUrlUtils.getAllUrl(itemData.getMessagecontext());
        // A null URL skips the displayed load, while the measuring request above still runs.
        if(url != null){
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageRadius(10)
                            .imageView(iv_img)
                            .build());
        }

        if(itemData.isSelf()){
            initSelfCommon(holder,itemData);
        }else{
            initOtherCommon(holder,itemData);
        }
    }

    private void initTxtCommon(BaseViewHolder holder,TMessage itemData){
        TextView tv_message = holder.getView(R.id.tv_message);
        holder.setText(R.id.tv_message,EmojiUtils.text2Emoji(mContext,itemData.getMessagecontext(),tv_message.getTextSize()));
        if(itemData.isSelf()){
            initSelfCommon(holder,itemData);
        }else{
            initOtherCommon(holder,itemData);
        }
    }


    private void initSelfCommon(BaseViewHolder holder,TMessage itemData){
        int sendtime = itemData.getSendtime();
        // A send time of -1 hides the time label; any other value is shown after formatting by
        // N_Utils.timeStamp2Date.
        if(sendtime == -1){
            holder.setVisible(R.id.tv_time, false);
        }else {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, N_Utils.timeStamp2Date(sendtime));
        }

        // Own rows take the avatar from the stored "headportrait" preference, read with an
        // empty-string default, not from the message.
        String url = ImageUrlUtils.getAllUrl((String)SPUtils.get(mContext, "headportrait", ""));

        if(url != null){
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(url)
                            .placeholder(R.mipmap.ic_head_default)
                            .errorPic(R.mipmap.ic_head_default)
                            .imageRadius(30)
                            .imageView(holder.getView(R.id.iv_head))
                            .build());
        }

    }

    private void initOtherCommon(BaseViewHolder holder,TMessage itemData){
        int sendtime = itemData.getSendtime();
        if(sendtime == -1){
            holder.setVisible(R.id.tv_time, false);
        }else {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, N_Utils.timeStamp2Date(sendtime));
        }

        // Received rows take the avatar from the sender's head field carried on the message
        // itself.
        String url = ImageUrlUtils.getAllUrl(itemData.getFromheadportrait());
        // The default head is set before the load on every bind, so with a null URL a recycled row
        // shows it rather than an earlier avatar.
        ImageUrlUtils.showDefaultHead(mContext, holder.getView(R.id.iv_head));

        if(url != null){
            mImageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(url)
                            .placeholder(R.mipmap.ic_head_default)
                            .errorPic(R.mipmap.ic_head_default)
                            .imageRadius(30)
                            .imageView(holder.getView(R.id.iv_head))
                            .build());
        }
    }
}
