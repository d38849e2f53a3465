/*
 * Checks, under Robolectric, how the app handles chat frames that reach it over the websocket. The
 * first test has a second device send a message; the app must store it, update the list preview,
 * show a banner, get it marked read and open the chat. The second test checks that a second start
 * of the socket service closes the client it replaces. The third test feeds frames straight into
 * the client to check the duplicate rule. setUp empties the TMessage table, so counts taken
 * through stored() reflect only the current test.
 */
package com.dorronia.saitong.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.myInterface.ReceiveMsgInterface;
import com.dorronia.saitong.myInterface.ReceiveMsgManager;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Messages from other users arriving over the websocket, and the duplicate check. */
@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

    @Before
    public void setUp() throws Exception {
        Host.forgetObservers();
        Host.server();
        // Deleting every TMessage row first lets the size checks below expect exactly 1 or 2 rows.
        DatabaseManager.getInstance().delete(TMessage.class);
    }

    private static List<TMessage> stored(int messageid) {
        // Matches only rows of type 1. The third test relies on this filter to keep a type-2 row
        // with the same messageid out of its count.
        return DatabaseManager.getInstance().getQueryByWheres(TMessage.class, "messageid=? and type=?", new Object[]{messageid, 1});
    }

    /** The parent's device: logs in, stores the text, then sends it over its websocket, as MessageDetailActivity does. */
    private static TMessage parentSends(String text) throws Exception {
        // The parent logs in over HTTP first, because the token it gets back is put into the
        // MsgResult that travels in the frame.
        String token = Host.post("http://im-api.example/login/login.htm", "loginname", "parent", "loginpwd", "123456",
                "device", "android").get("token").getAsString();
        MsgResult result = new MsgResult();
        result.setMsgtype(3);
        result.setUserid(2);
        result.setToken(token);
        TMessage message = new TMessage();
        message.setSelf(true);
        message.setType(1);
        message.setMessagecontext(text);
        message.setMessagestatus(0);
        message.setMessagetype(1);
        message.setFromuserid(2);
        message.setFromloginname("parent");
        message.setFromnickname("李妈妈");
        message.setFromheadportrait("avatar/2.png");
        message.setTouserid(1);
        message.setTonickname("王老师");
        message.setToheadportrait("avatar/2.png");
        message.setSendtime((int) (System.currentTimeMillis() / 1000));
        result.setMsg(message);
        // The message is stored through the HTTP API before it is sent over the socket. The
        // server's reply carries the new messageid as a string in "obj", which is parsed to an int
        // and copied onto the message the caller gets back.
        JsonObject added = Host.post("http://im-api.example/message/addMessage.htm", "message", new Gson().toJson(result));
        message.setMessageid(Integer.parseInt(added.get("obj").getAsString()));
        // Every callback is empty because this device only sends one frame and never reads a
        // reply.
        WebSocketClient device = new WebSocketClient(new URI("ws://im.example/init")) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String frame) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // connectBlocking waits for the handshake, so the send below runs on an open connection;
        // it returns false if the connection could not be opened.
        assertTrue(device.connectBlocking());
        device.send(JsonConvertUtil.toJson(result));
        // Blocks until the close handshake is done, so no socket is left open when the test
        // continues.
        device.closeBlocking();
        return message;
    }

    @Test
    public void aMessageFromAnotherUserIsStoredListedShownMarkedReadAndOpensItsChat() throws Exception {
        Host.networkChanged();
        MainActivity main = Host.login("teacher", "123456");
        assertTrue(Host.await(() -> StandInServer.online(1)));
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("MessageFragment").getView().findViewById(R.id.recyclerView);
        // Waits until the list holds its four rows before the frame is sent; the preview checked
        // later is the fourth child, getChildAt(3).
        assertTrue(Host.await(() -> list.getChildCount() == 4));

        int id = parentSends("小明今天好多了").getMessageid();

        // The frame is handled away from the test thread, so each check here polls with Host.await
        // instead of asserting at once.
        assertTrue(Host.await(() -> stored(id).size() == 1));
        assertEquals("小明今天好多了", stored(id).get(0).getMessagecontext());
        TextView preview = list.getChildAt(3).findViewById(R.id.tv_lastmsg);
        assertTrue(Host.await(() -> preview.getText().toString().equals("小明今天好多了")));
        assertTrue(Host.await(() -> Host.banner(main) != null));
        View banner = Host.banner(main);
        assertEquals("parent", ((TextView) banner.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小明今天好多了", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
        // Only the format of the time is checked, two-digit hours and minutes such as "09:05",
        // because the exact value depends on the clock.
        assertTrue(((TextView) banner.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Over https, the server marks the parent's messages read, then the app its copy.
        assertTrue(Host.await(() -> stored(id).get(0).getMessagestatus() == 1));
        // Reads back the teacher's token saved at login; the default "" applies if none was saved.
        String token = (String) SPUtils.get(main, "token", "");
        for (JsonElement row : Host.post("http://im-api.example/msghistory/list.htm", "userid", "1", "token", token,
                "device", "android").getAsJsonArray("obj")) {
            // Only the conversation row with userid 2, the parent, must have no unread messages
            // left; rows for other users are not checked.
            if (row.getAsJsonObject().get("userid").getAsInt() == 2) {
                assertEquals(0, row.getAsJsonObject().get("unread").getAsInt());
            }
        }

        banner.findViewById(R.id.root).performClick();
        Intent chat = Host.started(MessageDetailActivity.class);
        // The extras carry ids as strings: firend_id is the sender's userid 2, and TYPE "1"
        // matches the message's type.
        assertEquals("2", chat.getStringExtra("firend_id"));
        assertEquals("李妈妈", chat.getStringExtra("firend_name"));
        assertEquals("1", chat.getStringExtra("TYPE"));
    }

    @Test
    public void aSecondStartClosesTheClientItReplaces() throws Exception {
        // The current client is captured before the second start, whose startId is 2. The check
        // passes only once that old client is closed and an open socket exists again.
        WebSocketClient first = Host.client();
        Host.app().getSocketService().onStartCommand(new Intent(Host.app(), SocketService.class), 0, 2);
        assertTrue(Host.await(() -> first.isClosed() && Host.socketOpen()));
    }

    @Test
    public void aFrameAlreadyStoredIsDroppedAndTheSameIdOfTheOtherTypeIsNot() throws Exception {
        List<TMessage> notified = new ArrayList<>();
        ReceiveMsgInterface observer = notified::add;
        ReceiveMsgManager.addObserver(observer);
        WebSocketClient client = Host.client();
        // A single-chat frame with msgtype 3, messageid 500 and type 1, sent from user 2 to user
        // 1.
        String single = "{\"msgtype\":3,\"obj\":{\"messageid\":500,\"type\":1,\"messagetype\":1,\"messagecontext\":\"a\",\"fromuserid\":2,\"touserid\":1}}";
        // Calling onMessage directly skips the network; the same frame is given twice to trigger
        // the duplicate check.
        client.onMessage(single);
        client.onMessage(single);
        // The same messageid 500 with type 2 and touserid 1001 must count as a new message, not as
        // a duplicate.
        client.onMessage(single.replace("\"type\":1", "\"type\":2").replace("\"touserid\":1", "\"touserid\":1001"));

        // Two notifications result: the first frame and the type-2 frame, while the repeated frame
        // is dropped. Stored rows are one of type 1 and two across both types.
        assertEquals(2, notified.size());
        assertEquals(1, stored(500).size());
        assertEquals(2, DatabaseManager.getInstance().getQueryByWheres(TMessage.class, "messageid=?", new Object[]{500}).size());
        // Removing the observer stops this list from collecting frames sent in later tests.
        ReceiveMsgManager.removeObserver(observer);
    }
}
