/*
 * Android service that holds the chat WebSocket and keeps the user logged in on it. Each start
 * command and each network change from NetManager closes the current socket and opens a new one.
 * Three timers run alongside: a login retry that sends the login frame every 10 seconds until the
 * server confirms it, a heartbeat that starts once login is confirmed, and a reconnect loop that
 * starts after an abnormal close or a failed send. New chat messages are saved to the database and
 * passed to ReceiveMsgManager listeners. Bound clients get the service through MyBinder to send
 * text or set a SocketListener.
 */
package com.dorronia.saitong.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.dorronia.saitong.R;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.myInterface.NetInterface;
import com.dorronia.saitong.myInterface.NetManager;
import com.dorronia.saitong.myInterface.ReceiveMsgManager;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxLogTool;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 即时通讯 socket 服务：
 *              Android 8.0 及以上以前台通知运行；
 *              网络状态变化时断开并重连，连接后执行上线，上线成功后每10秒发送一次心跳。
 */


public class SocketService extends Service implements NetInterface {
    /**
     * Static, so the socket survives across instances of the service; every timer and callback
     * reads this one field, and connetToServer replaces it each time.
     */
    private static WebSocketClient webSocketClient;
    private static String TAG = "SocketClient";
    /**
     * True only between a type 1 (login confirmed) frame and any close, closing, error or type 2
     * frame; the login retry and heartbeat timers check it.
     */
    private boolean isInline = false;
    /**
     * Last type pushed by NetManager; -1 stops the login retry timer on its next tick.
     */
    private int netType = -1;
    private Timer heartTimer;
    private Timer inLineTimer;

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        return super.bindService(service, conn, flags);
    }

    /**
     * Forwards the text in a Message's obj to the SocketListener, when one is set.
     */
    private ServiceHandler serviceHandler = new ServiceHandler();

    @Override
    public void onCreate() {
        super.onCreate();
        //添加前台通知，让socket服务在后台保持运行
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager  manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel imChannel = new NotificationChannel("im_channel_id", "System", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(imChannel);
            Notification notifaction = new Notification.Builder(this, "im_channel_id")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentText("推送服务正在运行")
                    .build();

           // The service runs in the foreground under notification id 2, with the channel created
           // just above.
           startForeground(2,notifaction);
        }

    }


    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // NetManager ignores duplicates, so repeated start commands register this service only
        // once.
        NetManager.addObserver(this);
        // A second start closes the client it replaces.
        closeSocket();
        String socketUrl = "ws://im.example/init";
        connetToServer(socketUrl);
        // The result comes from the base Service, so the restart behaviour after the process is
        // killed is the platform default.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but every binder points at this same service.
        return new MyBinder();
    }

    //socket上线
    private void inline() {
        Log.d(TAG, "执行重新上线操作==");
        // Reads the user id (default 0) and token (default empty) stored under these keys; the
        // server's type 1 reply is what sets isInline.
        int id = (int) SPUtils.get(this, "user_id", 0);
        String token = (String) SPUtils.get(this, "token", "");
        MsgResult msgResult = new MsgResult();
        msgResult.setUserid(id);
        msgResult.setMsgtype(1);
        msgResult.setToken(token);
        // Throws if the socket is not open; the login retry timer only calls this while isOpen is
        // true, and its catch absorbs any failure.
        webSocketClient.send(JsonConvertUtil.toJson(msgResult));
    }

    @Override
    public void netType(int type) {
        // Stored before branching so the login retry timer sees a loss of network even if it is
        // already running.
        netType = type;
        //-1 没有网络
        if (type == -1) {
            Log.d(TAG, "type== -1");
            closeSocket();
        } else {
            Log.d(TAG, "type==" + type);
            try {
                // Any network change, even between two connected types, drops the socket and
                // connects a new one, then restarts the login retry.
                closeSocket();
                String socketUrl = "ws://im.example/init";
                connetToServer(socketUrl);
                startInLine();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //每10秒检查一次，通道正常但未上线时执行重新上线
    private void startInLine() {
        // Cancelling the previous timer keeps a single login retry loop, even when network changes
        // arrive quickly.
        if (inLineTimer != null) {
            inLineTimer.cancel();
            inLineTimer = null;
        }
        inLineTimer = new Timer();
        inLineTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    Log.d(TAG, "inLineTimer==");
                    if (webSocketClient != null) {
                        Log.d(TAG, "inLineTimer==" + isInline);
                        //通道正常 无上线信息
                        Log.d(TAG, "inLineTimer==webSocketClient  " + webSocketClient.isOpen());
                        // Sends login on every 10-second tick while the socket is open and
                        // unconfirmed; the first tick runs at once, often before the handshake
                        // ends, so login usually goes out on a later tick.
                        if (webSocketClient.isOpen() && !isInline) {
                            inline();
                        }
                        //网络不可用
                        if (netType == -1) {
                            inLineTimer.cancel();
                            inLineTimer = null;
                        }
                        //成功上线
                        if (isInline) {
                            inLineTimer.cancel();
                            inLineTimer = null;
                        }
                    } else {
                        inLineTimer.cancel();
                        inLineTimer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 10 * 1000);
    }


    private void connetToServer(String url) {
        try {
            // The empty Draft_6455 subclass uses the standard protocol draft; null means no extra
            // headers, and 5 * 1000 is the connect timeout in milliseconds.
            webSocketClient = new WebSocketClient(new URI(url), new Draft_6455() {
            }, null, 5 * 1000) {
                @Override
                public void onWebsocketHandshakeSentAsClient(WebSocket conn, ClientHandshake request) throws InvalidDataException {
                    super.onWebsocketHandshakeSentAsClient(conn, request);
                    Log.d(TAG, "发送握手了");
                }

                @Override
                public void onWebsocketHandshakeReceivedAsClient(WebSocket conn, ClientHandshake request, ServerHandshake response) throws InvalidDataException {
                    super.onWebsocketHandshakeReceivedAsClient(conn, request, response);
                    Log.d(TAG, "接受到握手了");
                }

                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    Log.i(TAG, "onOpen建立连接");
                }

                @Override
                public void onMessage(String message) {
                    ReveiceResult result = JsonConvertUtil.fromJson(message, ReveiceResult.class);
                    if (result.getMsgtype() == 1) {
                        isInline = true;
                        Log.i(TAG, "成功上线");
                        // The null check keeps a repeated login confirmation from starting a
                        // second heartbeat timer.
                        if (heartTimer == null) {
                            startHeart();
                        }
                    } else if (result.getMsgtype() == 2) {
                        isInline = false;
                        Log.i(TAG, "成功下线");
                        // Logout stops the heartbeat, so a later login confirmation can start a
                        // new one.
                        if (heartTimer != null) {
                            heartTimer.cancel();
                            heartTimer = null;
                        }
                    } else if (result.getMsgtype() == 3) {
                        TMessage tm = result.getObj();
                        RxLogTool.i(TAG, tm.toString());
                        // Duplicate check on messageid plus type: only a message not already
                        // stored is inserted and shown to listeners.
                        List<TMessage> temps = DatabaseManager.getInstance().getQueryByWheres(TMessage.class,
                                "messageid=? and type=?", new Object[]{tm.getMessageid(), tm.getType()});
                        if (temps != null && temps.size() > 0) {
                            RxLogTool.i("socket数据库已存在" + "-----" + tm.toString());
                        } else {
                            RxLogTool.i("socket加入数据库" + "-----" + tm.toString());
                            DatabaseManager.getInstance().insert(tm);
                            notifyUi(tm);
                        }
                    } else if (result.getMsgtype() == 4) {
                        Log.i(TAG, "心跳包");
                    } else if (result.getMsgtype() == 5) {
                        Log.i(TAG, "添加好友请求");
                    } else if (result.getMsgtype() == 6) {
                        Log.i(TAG, "添加好友确认消息");
                    } else if (result.getMsgtype() == 7) {
                        Log.i(TAG, "添加好友确认之后返回给IM客户端");
                    } else if (result.getMsgtype() == 8) {
                        Log.i(TAG, "添加群聊");
                    } else if (result.getMsgtype() == 9) {
                        Log.i(TAG, "添加群结果返回IM客户端");
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    isInline = false;
                    Log.d(TAG, "已经关闭" + code);
                    // 1006 is the WebSocket code for an abnormal close with no close frame; normal
                    // closes, like those from closeSocket, do not start a reconnect.
                    if (1006 == code) {
                        reconnet();
                    }
                }

                @Override
                public void onClosing(int code, String reason, boolean remote) {
                    isInline = false;
                    Log.d(TAG, "关闭中");
                    super.onClosing(code, reason, remote);
                }

                @Override
                public void onError(Exception ex) {
                    isInline = false;
                    Log.d(TAG, "连接失败");
                }

            };
            // In seconds: a connection that answers no ping for 6 seconds counts as lost.
            webSocketClient.setConnectionLostTimeout(6);
        } catch (URISyntaxException e) {
            isInline = false;
            e.printStackTrace();
        }
        // connect returns at once and the handshake runs on the library's own thread, so isOpen
        // may still be false right after this call.
        webSocketClient.connect();
    }

    //10秒钟发送一次心跳
    private void startHeart() {
        // Ticks at once and then every 10 seconds, sending a type 4 frame each time.
        heartTimer = new Timer();
        heartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (webSocketClient != null) {
                        if (webSocketClient.isOpen()) {
                            MsgResult msgResult = new MsgResult();
                            msgResult.setMsgtype(4);
                            webSocketClient.send(JsonConvertUtil.toJson(msgResult));
                        } else {
                            // A closed or missing socket stops the heartbeat and clears the field,
                            // so the next login confirmation starts a fresh one.
                            heartTimer.cancel();
                            heartTimer = null;
                        }
                    } else {
                        heartTimer.cancel();
                        heartTimer = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 10 * 1000);
    }

    //通知界面更新
    private void notifyUi(TMessage tMessage) {
        // Runs on the socket's thread, so listeners get messages off the main thread.
        ReceiveMsgManager.updateObserver(tMessage);
    }


    public void closeSocket() {
        // Only closes; the field keeps the closed client until connetToServer or onDestroy
        // replaces it.
        if (webSocketClient != null)
            webSocketClient.close();
    }

    /**
     * Sends the text when the socket is open. Offline it starts a reconnect and returns false, as
     * the text is not sent.
     */
    public boolean sendMessage(String str) {
        if (webSocketClient == null || !webSocketClient.isOpen()) {
            Log.d(TAG, "已经断线,需要重新。。。");
            // The reconnect runs in the background; the caller must resend once the socket is open
            // again.
            reconnet();
            return false;
        } else {
            Log.d(TAG, "进来的觉得可以发送的:" + str);
            if (str != null) {
                try {
                    Log.i(TAG, "sendMsg---before");
                    webSocketClient.send(str);
                    Log.i(TAG, "sendMsg---after");
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    //每2秒尝试重连一次，连上或达到5次后停止
    private void reconnet() {
        // Each call makes its own timer, but all of them share the count and max fields below.
        Timer reconnectTimer = new Timer();
        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // reconnectBlocking waits for the handshake on this timer thread; only when it
                    // fails is a whole new client built and the attempt counted.
                    if (webSocketClient.isClosed() && !webSocketClient.reconnectBlocking()) {
                        Log.d(TAG, "第" + (count + 1) + "次重连");
                        String socketUrl = "ws://im.example/init";
                        connetToServer(socketUrl);
                        count++;
                    }
                    // Example: with the server down, each tick fails and count reaches 1, 2, 3, 4
                    // and then 5, and the fifth failed attempt cancels the timer and resets count
                    // to 0.
                    if (count >= max || webSocketClient.isOpen()) {
                        reconnectTimer.cancel();
                        count = 0;
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }, 0, 2000);
    }

    /**
     * Limit on counted reconnect attempts before a reconnect timer gives up.
     */
    int max = 5;
    int count = 0;  //重连次数
    private SocketListener socketListener = null;

    /**
     * The listener receives only what passes through serviceHandler.
     */
    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    /**
     * 服务销毁清除对象
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NetManager.removeObserver(this);
        // Timers are cancelled before the socket closes, so no tick sends on a closing client.
        if (heartTimer != null) {
            heartTimer.cancel();
            heartTimer = null;
        }
        if (inLineTimer != null) {
            inLineTimer.cancel();
            inLineTimer = null;
        }
        if (webSocketClient != null) {
            try {
                Log.i(TAG, "closeConnect");
                webSocketClient.close();
            } catch (Exception e) {
                Log.i(TAG, "close---Exception---" + e.toString());
                e.printStackTrace();
            } finally {
                // Cleared even when close throws, since the static field would otherwise outlive
                // the service.
                webSocketClient = null;
            }
        }
    }

    class ServiceHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (socketListener != null) {
                socketListener.onMessageArrived((String) msg.obj);
            }
        }
    }

    public class MyBinder extends Binder {
        /**
         * Bound clients use this to reach sendMessage and setSocketListener on the running
         * service.
         */
        public SocketService getService() {
            return SocketService.this;
        }
    }
}
