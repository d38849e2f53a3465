/*
 * Shows one chat conversation, either one-to-one or group, and sends, receives and plays its
 * messages. The starting or redelivered Intent supplies the partner or group id and the chat type.
 * From these the activity builds talkId and writes it to shared preferences under "talkid" while
 * the screen is visible. The activity then asks the presenter for history from the local database.
 * Text goes straight to the presenter. Images and recordings are uploaded through the presenter
 * first, and sendFileSuccess turns a returned file URL into a message. Pushed messages reach
 * receiveMsg, which shows them only when they match talkId. Voice clips play from a cache file,
 * downloaded first if absent, and only one clip plays at a time.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ezreal.audiorecordbutton.AudioPlayManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.di.component.DaggerMessageDetailComponent;
import com.dorronia.saitong.di.module.MessageDetailModule;
import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.mvp.model.api.service.CommonService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.mvp.model.entity.RfileVo;
import com.dorronia.saitong.mvp.presenter.MessageDetailPresenter;
import com.dorronia.saitong.myInterface.ReceiveMsgInterface;
import com.dorronia.saitong.myInterface.ReceiveMsgManager;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.AudioPlayHandler;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.N_Utils;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.ToastUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxDataTool;
import com.dorronia.saitong.utils.rxutils.RxLogTool;
import com.dorronia.saitong.widget.ChatInputLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as the contract's view for the presenter, the listener for the chat input bar and
 * pull-to-refresh, and an observer registered with ReceiveMsgManager for pushed messages.
 */
public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailContract.View, ChatInputLayout.OnInputLayoutListener, SwipeRefreshLayout.OnRefreshListener, ReceiveMsgInterface {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MessageDetailAdapter mAdapter;
    @Inject
    DatabaseManager databaseManager;
    /**
     * Item clicks, onDestroy and receiveMsg all treat indexes in this list as adapter positions,
     * so it has to stay in step with the adapter's rows.
     */
    @Inject
    List<TMessage> sourceList;
    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R.id.input_layout)
    ChatInputLayout mInputLayout;
    @BindView(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    @BindView(R.id.lay_frame)
    FrameLayout lay_frame;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Holds the partner's user id for a single chat or the group id for a group chat. sendBtnClick
     * and sendFileSuccess parse it with Integer.parseInt as the message's touserid.
     */
    private String friend_id; //聊天对象
    private String firend_name;
    private String token;
    private String fromloginname;
    private String fromnickname;
    private String friend_login;
    private String fromheadportrait;
    private List<LocalMedia> selectList;
    /**
     * Read from shared preferences with a default of 0, and compared with a message's sender to
     * tell own messages from others.
     */
    private int userid;
    /**
     * Has the form "userid-friend_id" for single chats and friend_id alone for groups. receiveMsg
     * matches incoming messages against it, and onRestart writes it back to shared preferences.
     */
    private String talkId;  //聊天ID
    /**
     * Is "1" for a single chat; the send methods convert it with Integer.valueOf into the message
     * type.
     */
    private String talkType;

    private static final int START_CAMERA = 24578;
    /**
     * Holds the length of the last finished recording. sendFileSuccess reads it for every file
     * message it builds, images included.
     */
    private long mDuration;
    private QueryBuilder<TMessage> queryBuilder;

    /**
     * The playing flag and mPlayId together describe the clip that is playing now. mPlayId holds
     * the text after the last "/" of that message's content, or "" when nothing plays.
     */
    private boolean isAudioPlay = false;
    private String mPlayId = "";
    /**
     * Is created on the first playAudio call and reused afterwards.
     */
    private AudioPlayHandler mAudioPlayHandler;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields (presenter, layout manager, adapter, message list and database
        // manager), which stay null until this runs.
        DaggerMessageDetailComponent
                .builder()
                .appComponent(appComponent)
                .messageDetailModule(new MessageDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stays registered until onDestroy, so receiveMsg may be called on another thread at any
        // time before then.
        ReceiveMsgManager.addObserver(this);

        // Must run before the history load below, because it sets userid, friend_id and talkType,
        // which that load reads.
        this.getMyIntent(null);
        this.initRv();

        mInputLayout.bindInputLayout(this, this.lay_frame);
        mInputLayout.setLayoutListener(this); //设置监听

        layRefresh.setOnRefreshListener(this); //刷新监听

        //本地数据
        getSqlHistoryData((int) (System.currentTimeMillis() / 1000), talkType);

    }


    /**
     * 获取SP值
     */
    private void getSPValue() {
        // Each value falls back to 0 or "" when it is missing from shared preferences.
        userid = (int) SPUtils.get(this, "user_id", 0);
        token = SPUtils.get(this, "token", "").toString();
        fromloginname = SPUtils.get(this, "login_name", "").toString();
        fromnickname = SPUtils.get(this, "nick_name", "").toString();
        fromheadportrait = SPUtils.get(this, "headportrait", "").toString();
    }

    /**
     * 聊天历史记录
     */
    private void getSqlHistoryData(int time, String type) {
        // The time argument is the current time in seconds when called from initData or
        // onNewIntent. getMoreData instead passes the send time of the first shown message, so
        // each pull fetches history relative to that point.
        Map<String, String> map = new HashMap<String, String>();
        map.put("touserid", friend_id);

        mPresenter.getSqlHistoryData(map, String.valueOf(time), type, userid);

    }


    /**
     * 初始化RecyclerView
     */
    private void initRv() {
        ArmsUtils.configRecyclerView(this.rvMsgList, mLayoutManager, null);
        this.rvMsgList.setAdapter(mAdapter);

        // Chooses the action from the tapped message's type; types other than text, image and
        // voice are ignored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TMessage message = sourceList.get(position);
            if (message.getMessagetype().intValue() == Constans.MSG_TEXT) {  // Txt：无点击操作
            } else if (message.getMessagetype().intValue() == Constans.MSG_IMAGE) {  // Image
                // Opens the full-screen photo page with the message content as the image address.
                Intent intent = new Intent(MessageDetailActivity.this, MessageChatPhotoActivity.class);
                intent.putExtra("imgurl", message.getMessagecontext());
                startActivity(intent);
                //自定义打开动画
                overridePendingTransition(R.anim.zoom_enter, 0);
            } else if (message.getMessagetype().intValue() == Constans.MSG_VOICE) { //Voice

                String messagecontext = message.getMessagecontext();
                // The cache path ends with the file name the download is saved under (the text
                // after the last "/"), the download URL with the message content. If the file is
                // already in the cache it plays at once; otherwise the presenter downloads it and
                // calls downloadSuccess.
                String localPath = Constans.APP_CACHE_PATH + messagecontext.substring(messagecontext.lastIndexOf("/") + 1); //本地存储路径
                String serverPath = "http://file.example/static/" + messagecontext;  //服务器路径

                if(N_Utils.fileIsExists(localPath)){
                    playAudio(view, localPath, message);
                }else {
                    mPresenter.downLoadFile(serverPath,view,message); //下载文件
                }

            }
        });
    }

    /**
     * 下载成功回调
     * @param path
     * @param view
     * @param msg
     */
    @Override
    public void downloadSuccess(String path,  View view,TMessage msg){
        // Passes the downloaded file to the same play/stop logic that a cached file uses.
        playAudio(view,path, msg);
    }

    /**
     * 更新数据
     */
    @Override
    public void updateData(){
        // Posts to the UI thread so that callers on background threads can refresh the list.
        runOnUiThread(() -> {
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 音频播放
     * @param view
     * @param path
     * @param msg
     */
    private void playAudio(View view ,String path, TMessage msg){

        String save_filename = msg.getMessagecontext(); //保存的文件名
        // Gives the same key that onPlay stores in mPlayId, so a second tap on the same clip can
        // be recognised.
        String id = save_filename.substring(save_filename.lastIndexOf("/") + 1); //文件ID
        // Any running clip is stopped first. For example, tapping clip A while A plays stops it
        // and returns, but tapping B while A plays stops A and goes on to start B.
        if (isAudioPlay) { //语音正在播放
            AudioPlayManager.pause();
            AudioPlayManager.release();
            mAudioPlayHandler.stopAnimTimer();
            isAudioPlay = false;
            if (id.equals(mPlayId)) { //同一文件，则点击停止播放
                mPlayId = "";
                return;
            }
        }
        if(mAudioPlayHandler == null){
            mAudioPlayHandler = new AudioPlayHandler();
        }

        // This check comes after the running clip has been stopped, so tapping a voice message
        // with no file still stops playback.
        if (N_Utils.isEmpty(path)) { // 音频文件为空
            ToastUtils.showMessage(this, "音频附件失效，播放失败！");
            Log.e(TAG, "音频附件失效，播放失败！");
            return;
        }
        // The animated icon is looked up inside the tapped row's view, so the animation runs on
        // that row.
        ImageView v_voice = (ImageView) view.findViewById(R.id.iv_audio);
        //判断是自己还是对方发的消息
        boolean isRight = msg.getFromuserid().intValue() == this.userid ? false : true;
        //调用方法进行播放
        AudioPlayManager.playAudio(this,path,new AudioPlayManager.OnPlayAudioListener() {
            @Override
            public void onPlay() {
                // Playback state is set only once the player reports that it has started, not when
                // the request is made.
                isAudioPlay = true;
                mPlayId = msg.getMessagecontext().substring(
                        msg.getMessagecontext().lastIndexOf("/") + 1);
                mAudioPlayHandler.startAudioAnim(v_voice, isRight);
            }

            @Override
            public void onComplete() {
                // Completion and error both clear the state, so the next tap starts a clip rather
                // than taking the stop path.
                isAudioPlay = false;
                mPlayId = "";
                mAudioPlayHandler.stopAnimTimer();
            }

            @Override
            public void onError(String message) {
                isAudioPlay = false;
                mPlayId = "";
                mAudioPlayHandler.stopAnimTimer();
                ToastUtils.showMessage(MessageDetailActivity.this, message);
            }
        });


    }


    /**
     * 获取上个页面传递过来的Intent
     *
     * @param intent
     */
    private void getMyIntent(Intent intent) {
        // Must run first, because talkId below is built from the userid it loads.
        getSPValue();
        //聊天ID
        if (intent == null) { //首次进入页面携带数据
            // A null argument means the first entry from initData; onNewIntent passes the new
            // Intent instead.
            intent = getIntent();
        }
        friend_id = intent.getStringExtra("firend_id");
        firend_name = intent.getStringExtra("firend_name");
        talkType = intent.getStringExtra("TYPE");   //type=1 个人，其他为群组
        friend_login = intent.getStringExtra("firend_login");

        RxLogTool.i(TAG, "----" + firend_name + "---" + friend_id + "---" + talkType + "---" + friend_login);
        setTitle(firend_name);
        toolbarTitle.setText(firend_name);
        // Clears the list before the friend_id check, so the previous conversation's messages are
        // dropped even when the new Intent lacks an id.
        sourceList.clear(); //清空
        // When the id is missing, the method returns with talkId and "talkid" left at their old
        // values.
        if (friend_id == null) {
            MyToast.showMyToast(this, "friendID为空", true);
            return;
        }

        // 单聊ID ,设置为from+to
        //群聊ID ,设置为group_id
        if (talkType.equals("1")) { //个人消息
            RxLogTool.i("---TALKID--single-" + userid + friend_id);
            // The single-chat id joins the two ids with "-": userid 12 and friend_id "34" give
            // "12-34". receiveMsg rebuilds it in both orders to match.
            SPUtils.put(this, "talkid", userid + "-" + friend_id); //存放在SP中的聊天ID
            talkId = userid + "-" + friend_id;

        } else { //群组消息
            RxLogTool.i("---TALKID--group-" + friend_id);
            // For a group, the stored id is the group id itself.
            SPUtils.put(this, "talkid", friend_id);  //存放在SP中的聊天ID
            talkId = friend_id;
        }
    }

    /**
     * 接收重定向页面的Intent
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this screen for the conversation in the new Intent, then reloads its history from
        // the current time.
        getMyIntent(intent);

        getSqlHistoryData((int) (System.currentTimeMillis() / 1000), talkType);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 滚动到指定位置
     */
    @Override
    public void scrollowPosition() {
        runOnUiThread(() -> {
            // Scrolls to the last row; with zero items the index passed is -1.
            rvMsgList.scrollToPosition(mAdapter.getItemCount() - 1);
        });
    }

    /**
     * 刷新完毕
     */
    @Override
    public void referComplete(boolean isScorll) {
        // Always stops the refresh spinner; the scroll happens only when the caller asks for it.
        layRefresh.setRefreshing(false);
        if (isScorll)
            runOnUiThread(() -> {
                rvMsgList.scrollToPosition(-100);
            });
    }


    /**
     * 文件上传成功
     */
    @Override
    public void sendFileSuccess(RfileVo vo, int messagetype, String MSG_TYPE) {
        // An empty upload result shows a toast and sends nothing.
        if (RxDataTool.isEmpty(vo)) {
            MyToast.showMyToast(this, "文件路径为空", true);
            return;
        }
        String fileUrl = vo.getFileUrl();
        RxLogTool.i(TAG, "fileUrl---" + fileUrl);

        MsgResult msgResult = new MsgResult();

        // Uses the same envelope as sendBtnClick: type 3 plus the user id and token.
        msgResult.setMsgtype(3);
        msgResult.setUserid(userid);
        msgResult.setToken(token);

        // Send time is in whole seconds since the epoch, stored as an int.
        int time = (int) (System.currentTimeMillis() / 1000);
        TMessage tMessage = new TMessage();
        tMessage.setSelf(true);
        tMessage.setType(Integer.valueOf(talkType));
        tMessage.setMessagecontext(fileUrl);
        // Starts as UN_RECEIVE; updateMsgState later sets the stored copy to HAS_RECEIVE.
        tMessage.setMessagestatus(Constans.UN_RECEIVE);
        tMessage.setMessagetype(messagetype);

        tMessage.setFromuserid(this.userid);
        tMessage.setFromloginname(this.fromloginname);
        tMessage.setFromnickname(this.fromnickname);
        tMessage.setFromheadportrait(this.fromheadportrait);
        // For a group chat, this puts the group id in touserid; receiveMsg compares that field
        // with talkId for group messages.
        tMessage.setTouserid(Integer.parseInt(this.friend_id));
        tMessage.setTologinname(this.friend_login);
        tMessage.setTonickname(this.firend_name);
        tMessage.setToheadportrait(this.fromheadportrait);
        tMessage.setSendtime(time);
        // The duration is formatted with N_Utils.miltoSec and followed by a "'" mark.
        tMessage.setMduration(N_Utils.miltoSec(mDuration) + "'"); //音频长度

        msgResult.setMsg(tMessage);

        //发送服务器
        mPresenter.sendMsgToRemote(msgResult);

    }


    /**
     * 发送按钮监听
     *
     * @param content
     */
    @Override
    public void sendBtnClick(String content) {

        // Empty input sends nothing.
        if (N_Utils.isNotEmpty(content)) {
            MsgResult msgResult = new MsgResult();

            msgResult.setMsgtype(3);
            msgResult.setUserid(userid);
            msgResult.setToken(token);

            int time = (int) (System.currentTimeMillis() / 1000);
            TMessage tMessage = new TMessage();
            tMessage.setSelf(true);
            tMessage.setType(Integer.valueOf(talkType));
            tMessage.setMessagecontext(content);
            tMessage.setMessagestatus(Constans.UN_RECEIVE);
            tMessage.setMessagetype(Constans.MSG_TEXT); // txt

            tMessage.setFromuserid(this.userid);
            tMessage.setFromloginname(this.fromloginname);
            tMessage.setFromnickname(this.fromnickname);
            tMessage.setFromheadportrait(this.fromheadportrait);
            tMessage.setTouserid(Integer.parseInt(this.friend_id));
            tMessage.setTologinname(this.friend_login);
            tMessage.setTonickname(this.firend_name);
            tMessage.setToheadportrait(this.fromheadportrait);
            tMessage.setSendtime(time);

            msgResult.setMsg(tMessage);

            //发送服务器
            mPresenter.sendMsgToRemote(msgResult);

        }
    }

    @Override
    public void exLayoutShow() {
    }

    /**
     * 相册按钮监听
     */
    @Override
    public void photoBtnClick() {

        // Lets the user pick from 1 to 9 items, compressed, with no camera tile. The result comes
        // back in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(MessageDetailActivity.this)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_blue_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 照相按钮监听
     */
    @Override
    public void cameraBtnClick() {
        // Uses the same request code as the gallery, so photos taken here go through the same
        // upload branch.
        PictureSelector.create(MessageDetailActivity.this)
                .openCamera(PictureMimeType.ofAll())
                .compress(true)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 音频录制完成
     *
     * @param data
     * @param duration
     */
    @Override
    public void audioRecordFinish(String data, long duration) {
        // The duration is stored before the upload starts, so it is in place when sendFileSuccess
        // builds the voice message.
        if (N_Utils.isNotEmpty(data) && N_Utils.isNotEmpty(duration)) {
            this.mDuration = duration;
            mPresenter.uploadFile(data, Constans.MSG_VOICE);
        }

    }

    /**
     * 音频录制错误
     *
     * @param message
     */
    @Override
    public void audioRecordError(String message) {

    }


    @Override
    public MessageDetailActivity getMyActivity() {
        return this;
    }


    @Override
    protected void onDestroy() {
        // Unregisters from pushed messages. Then, if the list is not empty and its last message
        // has a non-null, non-zero id, that message is posted on the event bus.
        super.onDestroy();
        ReceiveMsgManager.removeObserver(this);
        if(sourceList.size() > 0){
            TMessage last = sourceList.get(sourceList.size() - 1);
            Integer messageid = sourceList.get(sourceList.size() - 1).getMessageid();
            if(messageid != null && messageid.intValue() != 0){
                EventBusManager.getInstance().post(last);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // "talkid" holds the open conversation id only while the screen is visible; onRestart sets
        // it again when the screen comes back.
        SPUtils.put(this, "talkid", ""); //存放在SP中的聊天ID
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Puts the conversation id back in shared preferences after onStop cleared it.
        SPUtils.put(this, "talkid", talkId); //存放在SP中的聊天ID
    }

    @Override
    public void onRefresh() {
        // Pulling down loads older messages.
        getMoreData();
    }

    /**
     * 加载更多
     */
    private void getMoreData() {
        //获取数据源第一条的时间戳
        TMessage data = mAdapter.getItem(0);
        // With no rows shown, the user gets a toast and the spinner stops without scrolling.
        if (data == null) {
            MyToast.showMyToast(this, "数据源为空", true);
            referComplete(false);
            return;
        }
        //发送异步信息
        String startTime = String.valueOf(data.getSendtime());
        //异步请求数据库
        Map<String, String> map = new HashMap<String, String>();
        map.put("touserid", this.friend_id);
        // Uses the send time of the first shown row, which is in seconds, as the start time for
        // the query.
        mPresenter.getSqlHistoryData(map, startTime, talkType, userid);

    }


    /**
     * 拍照
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or failed are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:  // 图片 & 录音 & 照相& 视频

                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Uploads each selected item on its own using the compressed path; items
                    // without a compressed path are skipped.
                    for (LocalMedia media : selectList) {
                        RxLogTool.i(TAG, "原图片地址:" + media.getPath());
                        RxLogTool.i(TAG, "压缩后地址:" + media.getCompressPath());

                        if (N_Utils.isNotEmpty(media.getCompressPath())) {
                            //上传文件
                            mPresenter.uploadFile(media.getCompressPath(), Constans.MSG_IMAGE);

                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void receiveMsg(TMessage msg) {
        RxLogTool.i(TAG, msg.toString());
        if (msg != null) {
            boolean isShow = false;
            // Single messages match in either order. from 34 to 12 gives "34-12" and "12-34", and
            // either may equal talkId.
            if (String.valueOf(msg.getType()).equals("1")) { //1：从单聊消息
                // Both ids are compared as ints. For example, from 34 to 12 builds "12-34" and
                // "34-12".
                int from = msg.getFromuserid();
                int to = msg.getTouserid();
                String id1 = to + "-" + from;
                String id2 = from + "-" + to;

                // Marks the message as the user's own, which sets which side of the list it
                // appears on.
                if (from == this.userid) { //如果是自己发的，则设置左右侧
                    msg.setSelf(true);
                }

                if (id1.equals(talkId) || id2.equals(talkId)) { //如果是当前聊天消息
                    isShow = true;
                    RxLogTool.i(TAG, "收到当前推送消息-----");
                } else {  //弹出消息通知
                    isShow = false;
                    RxLogTool.i(TAG, "收到其他消息  单聊消息-----");

                }
            } else { //群组消息

                // For groups, touserid holds the group id and is compared as a string with talkId.
                String to = String.valueOf(msg.getTouserid());

                if (talkId.equals(to)) { //如果是当前聊天消息
                    isShow = true;
                } else {  //弹出消息通知
                    isShow = false;
                    RxLogTool.i(TAG, "收到其他消息  群聊消息-----");
                }

            }

            if (isShow) {
                // New messages are appended at the end of sourceList, then the list scrolls to
                // them. This runs on the socket's thread, so the adapter is changed on the UI thread.
                runOnUiThread(() -> mAdapter.addData(sourceList.size(), msg)); //显示
                // The scroll is posted to the UI thread after the insert, so it runs once the new
                // row exists.
                scrollowPosition();

            }
        }
    }


    /**
     * Reports a message as received to the server. On success it marks the local copy with the
     * same messageid and type as HAS_RECEIVE. The call is asynchronous, and each call builds its
     * own Retrofit client with a Gson converter.
     */
    public void updateMsgState(Map<String, String> param, final int messageid, final int type) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://imapi.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient())
                .build();

        CommonService service = retrofit.create(CommonService.class);

        Call<BaseResponse> call = service.updateMsg(param);

        //异步调用接口
        call.enqueue(new retrofit2.Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                BaseResponse result = response.body();
                // A non-success HTTP status has no body; it is logged like a failure.
                if (result == null) {
                    RxLogTool.i(TAG, response.toString());
                    return;
                }
                if (result.isSuccess()) {

                    // Looks up the local message by both messageid and type, because the same id
                    // may appear under different chat types.
                    List<TMessage> data = DatabaseManager.getInstance().getQueryByWheres(TMessage.class, "messageid=? and type=?", new Object[]{messageid, type});

                    if (data != null && !data.isEmpty()) { //如果数据库中存在
                        // Only the first matching row gets the new status, but the whole result
                        // list is passed to update.
                        data.get(0).setMessagestatus(Constans.HAS_RECEIVE);

                        DatabaseManager.getInstance().getLite().update(data);
                        RxLogTool.i(TAG, "消息状态已更新----");
                    } else {
                        RxLogTool.i(TAG, "消息状态未更新---数据库中已存在-");
                    }

                } else if (result.isTokenInv()) { //token失效
                    // An invalid token sends the user to the login screen and closes every open
                    // activity.
                    RxActivityTool.skipActivityAndFinishAll(MessageDetailActivity.this, LoginActivity.class);
                } else {
                    MyToast.showMyToast(MessageDetailActivity.this, result.getMsg(), true);
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A network failure is only logged; the local status stays unchanged.
                RxLogTool.i(TAG, t.toString());

            }

        });
    }


}
