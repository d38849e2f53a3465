/*
 * A full-screen image viewer. It reads an image address from the "imgurl" extra, expands it
 * through ImageUrlUtils and loads it into a zoomable view with the app's image loader. The default
 * picture is shown while loading and on failure. Tapping the image closes the screen with a
 * zoom-out animation.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.dorronia.saitong.R;
import com.dorronia.saitong.utils.ImageUrlUtils;
import com.dorronia.saitong.widget.TouchImageView;

public class MessageChatPhotoActivity extends AppCompatActivity {

    @BindView(R.id.photo_img)
    TouchImageView photoimg;

    private String url = "";
    AppComponent appComponent;
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_chat_photo);
        // Binding must come after setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        url = getIntent().getStringExtra("imgurl");
        appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        imageLoader = appComponent.imageLoader();
        url = ImageUrlUtils.getAllUrl(url);
        // If the expanded address is null, no load is started and the view shows only what the
        // layout gives it.
        if(url!=null){
            imageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(photoimg)
                            .placeholder(R.mipmap.bg_img_defalut)
                            .errorPic(R.mipmap.bg_img_defalut)
                            .build());
        }

    }

    @OnClick(R.id.photo_img)
    public void imgclick(){
        finish();
        // This must be called right after finish to replace the default exit animation. zoom_exit
        // plays on the closing screen, and the screen underneath gets no animation.
        overridePendingTransition(0, R.anim.zoom_exit);
    }
}
