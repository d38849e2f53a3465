package com.dorronia.saitong.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jess.arms.base.BaseApplication;
import com.solvetec.topmessage.util.TopActivityManager;
import com.dorronia.saitong.socket.SocketService;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxBroadcastTool;

import java.util.HashMap;

/**
 * Application: starts and binds the socket service, registers the network monitor and hands out
 * the parameters every request carries.
 */
public class MyApp extends BaseApplication implements ServiceConnection {

    private static MyApp context;

    private SocketService socketService;

    @Override
    public void onCreate() {
        // Set first: DatabaseManager reads it when it is first loaded.
        context = this;
        super.onCreate();
        TopActivityManager.getInstance().init(this);
        RxBroadcastTool.initRegisterReceiverNetWork(this);
        Intent intent = new Intent(this, SocketService.class);
        startService(intent);
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Null until the service is bound.
     */
    public SocketService getSocketService() {
        return socketService;
    }

    /**
     * A new map on each call, so callers may add their own parameters.
     */
    public HashMap getCommonParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SPUtils.get(this, "user_id", 0) + "");
        map.put("token", SPUtils.get(this, "token", "").toString());
        map.put("device", "android");
        return map;
    }

    /**
     * Parameters of the chat history requests: the own id goes as "fromuserid".
     */
    public HashMap<String, String> getCommonMsgParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fromuserid", SPUtils.get(this, "user_id", 0) + "");
        map.put("token", SPUtils.get(this, "token", "").toString());
        map.put("device", "android");
        return map;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        socketService = ((SocketService.MyBinder) service).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        socketService = null;
    }
}
