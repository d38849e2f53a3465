package com.dorronia.saitong.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorronia.saitong.R;

public class ImageUrlUtils {
    public static String getAllUrl(String url) {
        if(url==null||"".equals(url)) return null;
        if(!url.startsWith("http")) {
            url = "http://file.example/static/" + url;
        }
        return url;
    }

    /**
     * A recycled row first drops the avatar it showed before, so a missing one shows the default
     * head.
     */
    public static void showDefaultHead(Context context, ImageView head) {
        Glide.with(context).clear(head);
        head.setImageResource(R.mipmap.ic_head_default);
    }
}
