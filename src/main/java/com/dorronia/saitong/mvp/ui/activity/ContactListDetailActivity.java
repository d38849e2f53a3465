/*
 * Shows another user's profile and lets the signed-in user either open a chat with them or send
 * them a friend request over the app's socket service. initData reads the target id and a
 * "detailtype" mode from the intent, plus the signed-in user's own nickname and head image from
 * SPUtils, then picks the button layout and asks the presenter for data. The view callbacks
 * setBtnUi and initUi set which button shows and fill in the profile. initUi also stores the
 * friend's id, name, head and login, which toChat and toAdd later send. initData must run before
 * initUi, because initUi uses the image loader that initData obtains.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorronia.saitong.R;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.di.component.DaggerContactListDetailActivityComponent;
import com.dorronia.saitong.di.module.ContactListDetailActivityModule;
import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.mvp.model.entity.UserDetail;
import com.dorronia.saitong.mvp.presenter.ContactListDetailActivityPresenter;
import com.dorronia.saitong.utils.ImageUrlUtils;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxDataTool;

import java.util.HashMap;
import java.util.Map;

public class ContactListDetailActivity extends BaseActivity<ContactListDetailActivityPresenter> implements ContactListDetailActivityContract.View {


    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.sendbtn)
    Button sendbtn;
    @BindView(R.id.addbtn)
    Button addbtn;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_sign)
    TextView tvSign;


    /**
     * Starts as the intent's "firend_id" extra, 0 when absent, and is replaced by the server's
     * userid once initUi runs.
     */
    private int friendid;
    /**
     * These friend fields start as "" so toAdd and toChat send empty strings rather than null if
     * initUi has not run yet.
     */
    private String friendname = "";
    /**
     * Selects one of three modes in initData: "add", "list" or "friendrequest". Any other value,
     * including a missing extra, only sets the title and reads the prefs.
     */
    private String detailtype;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * The signed-in user's own head image and nickname, read from SPUtils with default "". They go
     * into the "from" side of a friend request.
     */
    private String headportrait;//用户头像
    private String friendhead = "";
    private String nickname;
    private String friendlogin = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContactListDetailActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contactListDetailActivityModule(new ContactListDetailActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_list_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("详细资料");
        // Kept in a field because initUi loads the head image through it later.
        appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        imageLoader = appComponent.imageLoader();
        friendid = getIntent().getIntExtra("firend_id", 0);
        detailtype = getIntent().getStringExtra("detailtype");
        nickname = (String) SPUtils.get(this, "nick_name", "");
        headportrait = (String) SPUtils.get(this, "headportrait", "");

        // In "add" mode the buttons keep their layout visibility until setBtnUi reports the
        // friendship state. Only isfriend is requested here.
        if ("add".equals(detailtype)) {   //如果是添加好友时
            mPresenter.isfriend(friendid);
        } else if ("list".equals(detailtype)) {       //如果是通讯录列表里的
            // A contact from the list is already a friend, so only the chat button is offered.
            addbtn.setVisibility(View.GONE);
            sendbtn.setVisibility(View.VISIBLE);
            mPresenter.initview(friendid);
        } else if ("friendrequest".equals(detailtype)) { //如果是添加好友，服务器返回的
            // For a server-sent request, both buttons are hidden and the screen only shows the
            // profile.
            addbtn.setVisibility(View.GONE);
            sendbtn.setVisibility(View.GONE);
            mPresenter.initview(friendid);
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setBtnUi(int state) {
        // State 0 shows the add button and state 3 shows the chat button. Any other value leaves
        // both buttons as they were.
        if (state == 0) {        //如果不是好友
            addbtn.setVisibility(View.VISIBLE);
            sendbtn.setVisibility(View.GONE);
        } else if (state == 3) {   //如果是好友
            addbtn.setVisibility(View.GONE);
            sendbtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initUi(UserDetail detail) {
        // Overwrites the friend fields with the server's values, so later chat or add actions use
        // these rather than the intent's id.
        friendid = detail.getUserid();
        friendname = detail.getNickname();
        friendhead = detail.getHeadportrait();
        friendlogin = detail.getLoginname();
        tvMark.setText(detail.getNickname());
        tvNickname.setText(detail.getNickname());
        // The constant-first equals is null-safe. Any usersex other than "男", including null, gets
        // the woman icon.
        if ("男".equals(detail.getUsersex())) {
            ivSex.setImageResource(R.mipmap.list_man);
        } else {
            ivSex.setImageResource(R.mipmap.list_woman);
        }
        tvSign.setText(detail.getSignature());

        //设置头像
        String headportrait = detail.getHeadportrait();
        // With an empty head path, or when getAllUrl yields null, no load is started and ivHead
        // keeps its layout image.
        if (!RxDataTool.isEmpty(headportrait)) {
            String allUrl = ImageUrlUtils.getAllUrl(headportrait);
            if (allUrl != null) {
                imageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .url(allUrl)
                        .imageView(ivHead)
                        .placeholder(R.mipmap.ic_head_default)
                        .errorPic(R.mipmap.ic_head_default)
                        .imageRadius(60)
                        .build());
            }
        }
    }

    @OnClick({R.id.sendbtn, R.id.addbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sendbtn:
                toChat();
                break;
            case R.id.addbtn:
                toAdd();
                break;
        }
    }

    /**
     * 发送消息
     */
    private void toAdd() {
        // Disabled before sending so a second tap cannot send a duplicate request. It is enabled
        // again only when the request could not be sent; otherwise the screen closes at the end.
        addbtn.setClickable(false);
        // The stored "user_id" must be an Integer for this cast. 0 is used when nothing is stored.
        int userid = (int) SPUtils.get(this, "user_id", 0);
        String token = SPUtils.get(this, "token", "").toString();
        MsgResult msgResult = new MsgResult();
        msgResult.setMsgtype(5);
        msgResult.setUserid(userid);
        msgResult.setToken(token);
        //把消息内容拼装后为字符型
        Map<String, String> map = new HashMap<String, String>();
        //1发送好友申请
        map.put("type", "1");
        // The map holds only strings, so ids are appended to "". For example, friendid 42 becomes
        // "42". The whole map is then turned into a JSON string that sits inside the outer
        // message's JSON.
        map.put("fromuserid", userid + "");
        map.put("fromnickname", nickname);
        map.put("fromheadportrait", headportrait);
        map.put("touserid", friendid + "");
        map.put("tonickname", this.friendname);
        map.put("toheadportrait", this.friendhead);

        String msg = new Gson().toJson(map);
        msgResult.setMsg(msg);
        MyApp myApp = (MyApp) getApplication();
        // A false return means the socket service did not send the message. The button is made
        // clickable again so the user can retry.
        if (!myApp.getSocketService().sendMessage(JsonConvertUtil.toJson(msgResult))) {
            ArmsUtils.snackbarText("发送好友请求失败，请检查网络");
            addbtn.setClickable(true);
            return;
        }

        // The success text is shown as soon as the socket service sends the message. No reply is
        // awaited.
        ArmsUtils.snackbarText("发送好友请求成功");
        // Closes this screen after a successful send, so a second request cannot be sent from it.
        onBackPressed();
    }

    /**
     * 跳转聊天窗口
     */
    private void toChat() {
        // The friend id goes out as a String here, for example "42", while ListAddActivity passes
        // it as an int under the same key.
        Intent intent = new Intent(this, MessageDetailActivity.class);
        intent.putExtra("firend_id", friendid + "");
        intent.putExtra("firend_name", friendname);
        intent.putExtra("friendhead", friendhead);
        intent.putExtra("firend_login", friendlogin);
        intent.putExtra("TYPE", "1");
        startActivity(intent);
        // Finishing here means that backing out of the chat skips this profile screen.
        finish();
    }

    @Override
    public Context getMyActivity() {
        return this;
    }

}
