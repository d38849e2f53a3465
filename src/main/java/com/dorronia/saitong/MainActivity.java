/*
 * Main screen that hosts four fragment tabs under a toolbar whose title and add button follow the
 * selected tab, plus a popup that opens group or discussion creation screens. At startup it sets a
 * JPush alias from the stored user id, clears the stored open-conversation id, builds the toolbar
 * and tabs, and subscribes to ReceiveMsgManager. Each incoming message is reposted on the
 * EventBus. Unless it belongs to the conversation stored under "talkid", it is sent to the
 * server's updateMsg call, marked received in the local database once the server accepts, and
 * shown as a top banner that opens the chat when tapped. On destroy the activity unsubscribes and
 * deletes the alias.
 */
package com.dorronia.saitong;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.view.menu.MenuBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.solvetec.topmessage.CustomeTopMessage;
import com.solvetec.topmessage.TopMessageManager;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.model.api.service.CommonService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TabInfo;
import com.dorronia.saitong.mvp.ui.activity.ListAddActivity;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragment;
import com.dorronia.saitong.mvp.ui.fragment.MessageFragment;
import com.dorronia.saitong.mvp.ui.fragment.MyAppFragment;
import com.dorronia.saitong.mvp.ui.fragment.MyFragment;
import com.dorronia.saitong.myInterface.ReceiveMsgInterface;
import com.dorronia.saitong.myInterface.ReceiveMsgManager;
import com.dorronia.saitong.socket.SocketService;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxLogTool;
import com.dorronia.saitong.utils.rxutils.RxToast;
import com.dorronia.saitong.widget.MyFragmentTabHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.kareluo.ui.PopupMenuView;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener, ReceiveMsgInterface, ServiceConnection {
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost tabhost;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private LayoutInflater layoutInflater;

    /**
     * Tabs in display order; each entry's index is its tab index in tabhost.
     */
    List<TabInfo> myTabList;

    private SocketService socketService;

    /**
     * Logged-in user id read from preferences in initData, 0 when none is stored.
     */
    private int userid;

    /**
     * Builds the four tabs and then registers this activity as the tab listener. The listener is
     * set only after all tabs are added, so no callback fires while they are added, and the
     * toolbar keeps the state set in initToolbar.
     */
    private void initTab() {
        myTabList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(this);
        TabInfo message = new TabInfo(MessageFragment.class, null, "消息", R.layout.tab_message_view);
        TabInfo contact = new TabInfo(ContactFragment.class, null, "联系人", R.layout.tab_contact_view);
        TabInfo app = new TabInfo(MyAppFragment.class, null, "应用", R.layout.tab_app_view);
        TabInfo my = new TabInfo(MyFragment.class, null, "我的", R.layout.tab_my_view);
        myTabList.add(message);
        myTabList.add(contact);
        myTabList.add(app);
        myTabList.add(my);
        //初始化FragmentTabHost对象
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // Removes the separators drawn between tab indicators.
        tabhost.getTabWidget().setDividerDrawable(null);

        // Each tab's tag is its fragment class's simple name, for example "MessageFragment".
        // onTabChanged switches on these tags, so if a fragment class is renamed, that tab leaves
        // the toolbar untouched.
        for (TabInfo tab : myTabList) {
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(tab.clss.getSimpleName())
                    .setIndicator(layoutInflater.inflate(tab.resid, null));
            tabhost.addTab(tabSpec, tab.clss, null);
        }
        // 设置Tab选择监听器
        tabhost.setOnTabChangedListener(this);
    }

    /**
     * Sets up the toolbar for the first tab: back button hidden, and the add button visible and
     * opening the popup menu anchored on itself.
     */
    private void initToolbar() {
        setTitle("消息");
        showBack(false);
        rightIconShow(true);
        final View view = findViewById(R.id.toolbar_add);
        view.setOnClickListener(v -> showPop(view));
    }

    /**
     * The lint suppression covers MenuBuilder, a restricted support-library class used here as the
     * menu to inflate into.
     */
    @SuppressLint("RestrictedApi")
    private void showPop(View view) {
        PopupMenuView popupMenu = new PopupMenuView(this, R.layout.z_add_popupwindow);
        popupMenu.inflate(R.menu.pop_add, new MenuBuilder(this));
        popupMenu.setOrientation(LinearLayout.VERTICAL);
        popupMenu.setSites(3, 1, 0, 2);
        // Only the first two items act: position 0 opens the new-group screen and position 1 the
        // new-discussion screen. Returning true for every position reports the click as handled.
        popupMenu.setOnMenuClickListener((position, item) -> {
            if (position == 0) {
                //新建讨论组
                RxActivityTool.skipActivity(MainActivity.this, ListAddgroupActivity.class);
            } else if (position == 1) {
                //发起讨论
                RxActivityTool.skipActivity(MainActivity.this, ListAddActivity.class);
            }

            return true;
        });
        popupMenu.show(view);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not shift
     * when tabs change.
     */
    private void rightIconShow(boolean show) {
        final View view = findViewById(R.id.toolbar_add);
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showBack(boolean show) {
        final View view = findViewById(R.id.toolbar_back);
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Keeps the toolbar title and add button in step with the selected tab: the button shows on
     * the message and contact tabs and is hidden on the app and my tabs. A tag that matches no
     * case changes nothing.
     */
    @Override
    public void onTabChanged(String tabId) {
        switch (tabId) {
            case "MessageFragment":
                toolbarTitle.setText("消息");
                rightIconShow(true);
                break;
            case "ContactFragment":
                toolbarTitle.setText("联系人");
                rightIconShow(true);
                break;
            case "MyAppFragment":
                toolbarTitle.setText("应用");
                rightIconShow(false);
                break;
            case "MyFragment":
                toolbarTitle.setText("我的");
                rightIconShow(false);
                break;
        }

    }


    /**
     * Sends updateMsg asynchronously through a Retrofit client built on each call with Gson
     * conversion. messageid and type select the local row to mark once the server accepts.
     */
    public void updateMsgState(Map<String, String> updateMsg, final int messageid, final int type) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://im.example/")
                .addConverterFactory(GsonConverterFactory.create())//添加gson转换器
                .client(new OkHttpClient())
                .build();

        CommonService apiService = retrofit.create(CommonService.class);
        apiService.updateMsg(updateMsg)
                .enqueue(new Callback<BaseResponse>() {
                             @Override
                             public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                 BaseResponse result = response.body();
                                 // A non-success HTTP status has no body; it is logged like a failure.
                                 if (result == null) {
                                     RxLogTool.i(TAG, response.toString());
                                     return;
                                 }
                                 // On success the local copy is looked up by messageid and type,
                                 // the first match gets HAS_RECEIVE status, and the list is
                                 // written back through getLite().
                                 if (result.isSuccess()) {
                                     List<TMessage> tMessageList = DatabaseManager.getInstance().getQueryByWheres(TMessage.class, "messageid=? and type=?", new Object[]{messageid, type});
                                     if (tMessageList != null) {
                                         TMessage tMessage = tMessageList.get(0);
                                         tMessage.setMessagestatus(Constans.HAS_RECEIVE);
                                         DatabaseManager.getInstance().getLite().update(tMessageList);
                                         RxLogTool.i(TAG, "消息状态已更新----");
                                     } else {
                                         RxLogTool.i(TAG, "消息状态未更新---数据库中已存在-");
                                     }

                                 } else {
                                     // A failed result with an invalid token sends the user to the
                                     // login screen and finishes all activities. Any other failure
                                     // shows the server's message as an error toast.
                                     if (result.isTokenInv()) {
                                         RxActivityTool.skipActivityAndFinishAll(MainActivity.this, LoginActivity.class);
                                     } else {
                                         RxToast.error(result.getMsg());
                                     }
                                 }
                             }

                             @Override
                             public void onFailure(Call<BaseResponse> call, Throwable t) {
                                 // Network or conversion errors are only logged; the message is
                                 // not retried and its local status stays unchanged.
                                 RxLogTool.i(TAG, t.toString());
                             }
                         }
                );
    }

    /**
     * Clearing "talkid" here means no conversation counts as open when messages start arriving.
     * The observer is registered only after the toolbar and tabs exist.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        startJpush();
        TMessage tMessage = new TMessage();
        DatabaseManager.getInstance().insert(tMessage);
        SPUtils.put(MainActivity.this, "talkid", "");
        initToolbar();
        initTab();
        //添加顶部消息显示被观察者
        ReceiveMsgManager.addObserver(this);

        userid = (int) SPUtils.get(MainActivity.this, "user_id", 0);
    }

    //设置别名
    private void startJpush() {
        int id = (int) SPUtils.get(this, "user_id", -1);
        String stringId = String.valueOf(id);
        Log.i("TAG----", stringId);
        // The -1 default marks a missing user id, and then no alias is set. User id 42 gives the
        // alias "xhandroid42", set under sequence number 1000.
        if (id != -1) {
            String alias = "xhandroid" + stringId;
            Log.i(TAG, "设置别名成功：" + alias);
            JPushInterface.setAlias(this, 1000, alias);

        }
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so this activity stays
        // alive and keeps receiving messages.
        moveTaskToBack(true);
    }


    @Override
    protected void onDestroy() {
        // Unsubscribes first so no message callback reaches this activity while it is being torn
        // down. unBindAlias then deletes the JPush alias when a user id is stored.
        ReceiveMsgManager.removeObserver(this);
        unBindAlias();
        super.onDestroy();
    }

    @Override
    public void receiveMsg(TMessage message) {
        // Every message is posted to the EventBus before the filtering below, so other subscribers
        // get it even when it belongs to the open conversation.
        EventBusManager.getInstance().post(message);
        //Gson 序列化
        Gson gson = new Gson();
        final String json = gson.toJson(message);

        if (message != null) {
            String talkid = (String) SPUtils.get(MainActivity.this, "talkid", "");
            int fromuserid = message.getFromuserid();
            int touserid = message.getTouserid();
            final int messageid = message.getMessageid();
            int type = message.getType();
            // A talk id is the two user ids joined with "-". With touserid 12 and fromuserid 7, the
            // ids are "12-7" and "7-12".
            String ontalkidreveive = touserid + "-" + fromuserid;
            String ontalkidsend = fromuserid + "-" + touserid;

            //属于当前会话的消息不在此处理
            if (ontalkidreveive.equals(talkid) || ontalkidsend.equals(talkid) || talkid.equals(touserid + "")) {
                return;
            }
            RxLogTool.i(TAG, "主页面收到推送消息-----");

            // This local userid hides the field and is read again from preferences for each
            // message.
            int userid = (int) SPUtils.get(MainActivity.this, "user_id", 0);

            String token = (String) SPUtils.get(MainActivity.this, "token", "");
            // The form sent to updateMsg names the sender, the recipient, the current user, the
            // stored token and the fixed device "android".
            Map<String, String> updateMsg = new HashMap<String, String>();
            updateMsg.put("fromuserid", fromuserid + "");
            updateMsg.put("touserid", touserid + "");
            updateMsg.put("userid", userid + "");
            updateMsg.put("token", token);
            updateMsg.put("device", "android");
            updateMsgState(updateMsg, messageid, type);
            // The banner is posted to the main thread because it touches views. It shows the json
            // serialized above, and tapping it opens the chat through toChat.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TopMessageManager.showReceiverMsg(json, CustomeTopMessage.DURATION.LONG, new CustomeTopMessage.CommonCallback() {
                        @Override
                        public void commonClick(View view) {
                            toChat(message);
                        }
                    });
                }
            });
        }
    }

    /**
     * Picks the chat to open. For type 1 the peer is the sender, with id and nickname taken from
     * the from fields; for any other type the recipient's id and nickname are used. Both branches
     * take the head image from the sender. Every value, type included, goes into the bundle as a
     * string, so type 1 becomes "1".
     */
    private void toChat(TMessage message) {
        int type = message.getType();
        int id;
        String talkName;
        String talkHead;
        if (type == 1) {
            //单聊天
            id = message.getFromuserid();
            talkName = message.getFromnickname();
            talkHead = message.getFromheadportrait();
        } else {
            id = message.getTouserid();
            talkName = message.getTonickname();
            talkHead = message.getFromheadportrait();
        }


        Bundle bundle = new Bundle();
        bundle.putString("firend_head", talkHead);
        bundle.putString("firend_id", id + "");
        bundle.putString("firend_name", talkName);
        bundle.putString("TYPE", type + "");
        RxActivityTool.skipActivity(MainActivity.this, MessageDetailActivity.class, bundle);

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    /**
     * Deletes the JPush alias under sequence 1000 only when a user id is stored. The alias string
     * is built only for the log line, since deleteAlias takes no alias argument.
     */
    private void unBindAlias() {

        int id = (int) SPUtils.get(this, "user_id", -1);
        if (id != -1) {
            String alias = "xhandroid" + id;
            Log.i(TAG, "删除别名成功：" + alias);
            JPushInterface.deleteAlias(this, 1000);

        }
    }


    /**
     * No component injection is done for this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Layout whose views the toolbar and tab setup look up by id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }
}
