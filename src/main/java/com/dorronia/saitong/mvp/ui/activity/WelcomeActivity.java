/*
 * A splash screen that plays an entry animation and, after a 2900 ms delay, routes to the guide,
 * login or main screen. A first launch, detected by an empty "isfirst" preference, marks the flag
 * and opens LeadActivity. Otherwise a stored token decides between LoginActivity and MainActivity,
 * and the main route first sends a login message over the app's socket service.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.leadimg.LeadActivity;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.socket.SocketService;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.SPUtils;

public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.welcome_pic)
    ImageView welcomePic;
    /**
     * Kept as a field so onDestroy can remove the pending route.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.guide_in);

        welcomePic.setAnimation(animation);

        handler.postDelayed(() ->{
            // An unset "isfirst" reads as "". Writing "nofirst" before leaving means the guide
            // appears only once.
            if ("".equals(SPUtils.get(getApplicationContext(), "isfirst", "").toString())) {
                SPUtils.put(getApplicationContext(), "isfirst", "nofirst");
                startActivity(new Intent(WelcomeActivity.this, LeadActivity.class));
                WelcomeActivity.this.finish();
            } else {
                String token = (String) SPUtils.get(WelcomeActivity.this, "token", "");
                // Defaults to 0 when no user id is stored, and the cast assumes an Integer value.
                int user_id = (int) SPUtils.get(WelcomeActivity.this, "user_id", 0);
                if (token.isEmpty()){
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                }else {
                    initSocket(user_id, token);
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                }
            }

            WelcomeActivity.this.finish();
        }, 2900);

    }

    @Override
    protected void onDestroy() {
        // Leaving during the splash delay cancels the route, so no screen opens after the user left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends nothing when the app has no socket service yet, but navigation to the main screen goes
     * ahead regardless. The message carries the user id, the token and message type 1, serialized
     * to JSON.
     */
    private void initSocket(int userid, String token) {
        SocketService service = ((MyApp) getApplication()).getSocketService();
        if (service != null) {
            MsgResult msgResult = new MsgResult();
            msgResult.setUserid(userid);
            msgResult.setMsgtype(1);
            msgResult.setToken(token);
            service.sendMessage(JsonConvertUtil.toJson(msgResult));
        }
    }


}
