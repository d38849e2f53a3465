/*
 * Static wrapper around a single WebSocket client for the chat server. start builds the client
 * once and opens it on a new thread. Incoming frames are parsed by message type: chat messages
 * (type 3) are stored in the database unless already there, and only new ones reach the
 * ReceiveMsgManager listeners. The other types are only logged. All state is static, so every
 * caller shares the one connection, and closing it clears the client so the next start builds a
 * new one.
 */
package com.dorronia.saitong.socket;

import android.util.Log;

import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.myInterface.ReceiveMsgManager;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.rxutils.RxLogTool;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class MyWebSocketClient {

    /**
     * Shared by every caller; set again on each initSocketClient call.
     */
    private static URI uri;
    /**
     * Null until initSocketClient runs, and null again after closeConnect.
     */
    private static WebSocketClient webSocketClient;
    private static String TAG = "MyWebSocketClient";

    public static void initSocketClient() throws URISyntaxException {
        uri = new URI("ws://im.example/init");
        // An existing client is kept, so repeated start calls reuse one connection instead of
        // opening a second one.
        if (webSocketClient == null) {
            webSocketClient = new WebSocketClient(uri) {

                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    Log.i(TAG, "onOpen建立连接");
                }

                @Override
                public void onMessage(String message) {
                    ReveiceResult result = JsonConvertUtil.fromJson(message, ReveiceResult.class);
                    // Each branch compares the same parsed type; types other than 1 to 9 fall
                    // through and are ignored.
                    if (result.getMsgtype() == 1) {
                        Log.i(TAG, "成功上线");
                    } else if (result.getMsgtype() == 2) {
                        Log.i(TAG, "成功下线");
                    } else if (result.getMsgtype() == 3) {
                        final TMessage tm = result.getObj();
                        // Duplicate check on messageid plus type: a message the server sends twice
                        // is stored once and shown to listeners once.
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
                    Log.i(TAG, "onClose关闭连接" + "Connection closed by " + (remote ? "remote peer" : "us") + ", info=" + reason);
                    // Closing also nulls the shared client, so after any close the client must be
                    // rebuilt through start or initSocketClient.
                    closeConnect();
                }

                @Override
                public void onError(Exception ex) {
                    Log.i(TAG, "onError 出错信息：" + ex.getMessage());
                }
            };
            // Sets the connection-lost check of the library to 60 seconds without a ping response.
            webSocketClient.setConnectionLostTimeout(60);
        }
    }

    private static void notifyUi(TMessage tm) {
        ReceiveMsgManager.updateObserver(tm);
    }

    /**
     * connect blocks on the network, so it runs on its own thread and the caller returns at once;
     * initSocketClient must run first.
     */
    public static void connect() {
        new Thread() {
            @Override
            public void run() {
                Log.i(TAG, "connect");
                webSocketClient.connect();
            }
        }.start();
    }

    public static void closeConnect() {
        try {
            Log.i(TAG, "closeConnect");
            webSocketClient.close();
        } catch (Exception e) {
            Log.i(TAG, "close---Exception---" + e.toString());
            e.printStackTrace();
        } finally {
            // Cleared even when close throws, so the next start always builds a fresh client.
            webSocketClient = null;
        }
    }

    /** Returns false when the message could not be sent, as when the client is closed. */
    public static boolean sendMsg(String message) {
        try {
            // A null message is skipped and still reports true.
            if (message != null) {
                Log.i(TAG, "sendMsg---before");
                webSocketClient.send(message);
                Log.i(TAG, "sendMsg---after");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Builds the client if needed, then connects; a malformed server URI is logged and nothing
     * connects.
     */
    public static void start() {
        try {
            Log.i(TAG, "start");
            initSocketClient();
            connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Log.i(TAG, "start---ex" + e.toString());
        }
    }

    /**
     * Reports the client's isConnecting state, which is a different state from being open; any
     * exception, such as a call after closeConnect cleared the client, gives false.
     */
    public static boolean isConnect() {
        boolean conneting = false;
        try {
            conneting = webSocketClient.isConnecting();
            Log.i(TAG, "connecting---" + conneting);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "connecting---ex" + e.toString());
        }
        return conneting;
    }
}
