/*
 * Tests the message tab's list of conversations. open logs in, finds the MessageFragment and
 * stores its RecyclerView in list, which rows then reads as "nickname|last message" for each
 * visible row, so open must run before rows. The first test checks the seeded rows, the avatar
 * load, a reload after a message is sent over the server's HTTP API, and the extras given to the
 * chat screen. The second test posts TMessage objects on the event bus and checks which row each
 * one updates and the preview it shows.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.socket.TMessage;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversation list, and the preview text it shows per message type. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Set by open; rows reads from it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private MessageFragment open(String name) throws Exception {
        MainActivity main = Host.login(name, "123456");
        MessageFragment fragment = (MessageFragment) main.getSupportFragmentManager().findFragmentByTag("MessageFragment");
        list = fragment.getView().findViewById(R.id.recyclerView);
        return fragment;
    }

    /** "name|preview" of each row shown. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_nickname)).getText() + "|"
                    + ((TextView) list.getChildAt(i).findViewById(R.id.tv_lastmsg)).getText());
        }
        return rows;
    }

    @Test
    public void listsTheConversationsReloadsOnPullAndOpensTheTappedOne() throws Exception {
        MessageFragment fragment = open("teacher");
        // The previews show 【语音】 for a voice message, 【图片】 for a picture, and the text itself
        // otherwise.
        List<String> seed = Arrays.asList("1号玩家|【语音】", "三年级二班家长群|【图片】", "Alice|Yes, 9 am.", "李妈妈|谢谢王老师！");
        assertTrue(Host.await(() -> rows().equals(seed)));
        // The avatar: the server's image, sized to the 44dp view, replaces the 48px placeholder.
        ImageView avatar = list.getChildAt(0).findViewById(R.id.iv_userhead);
        Drawable placeholder = avatar.getContext().getResources().getDrawable(R.mipmap.ic_head_default);
        // Passes only once the drawable exists and its width differs from the placeholder's.
        assertTrue(Host.await(() -> avatar.getDrawable() != null && avatar.getDrawable().getIntrinsicWidth() != placeholder.getIntrinsicWidth()));

        // The parent writes while the list is open; a pull reloads it.
        JsonObject parent = Host.post("http://im-api.example/login/login.htm", "loginname", "parent", "loginpwd", "123456", "device", "android");
        // User 2, the parent, sends the text 明天见 (messagetype 1) to user 1, the teacher.
        Host.post("http://im-api.example/message/addMessage.htm", "message", "{\"msgtype\":3,\"userid\":2,\"token\":\""
                + parent.get("token").getAsString() + "\",\"msg\":{\"type\":1,\"messagecontext\":\"明天见\",\"messagetype\":1,\"fromuserid\":2,\"touserid\":1}}");
        // The pull: the listener SwipeRefreshLayout calls at the end of the gesture.
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.lay_swipe);
        // mListener is a private field of SwipeRefreshLayout, read by reflection, so this depends
        // on that field's name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // After the reload, the parent's conversation moves to the top with the new text.
        assertTrue(Host.await(() -> rows().get(0).equals("李妈妈|明天见")));

        // Child 1 is now 1号玩家, pushed down one place by 李妈妈.
        list.getChildAt(1).performClick();
        Intent chat = Host.started(MessageDetailActivity.class);
        assertEquals("6", chat.getStringExtra("firend_id"));
        assertEquals("1号玩家", chat.getStringExtra("firend_name"));
        assertEquals("avatar/6.png", chat.getStringExtra("firend_head"));
        // The chat intent carries the id, name and avatar path as strings, and TYPE "1".
        assertEquals("1", chat.getStringExtra("TYPE"));
    }

    /**
     * Builds a message with only the fields the list reads: chat type, sender, receiver, content
     * type and content.
     */
    private static TMessage message(int type, int from, int to, int messagetype, String content) {
        TMessage message = new TMessage();
        message.setType(type);
        message.setFromuserid(from);
        message.setTouserid(to);
        message.setMessagetype(messagetype);
        message.setMessagecontext(content);
        return message;
    }

    @Test
    public void aNewMessageShowsAsTextVoiceOrPictureInTheRowOfItsConversation() throws Exception {
        open("teacher");
        assertTrue(Host.await(() -> rows().size() == 4));
        // A type 1 message updates the other party's row: from 2 to 1 goes to 李妈妈, and from 1 to 3
        // goes to Alice; messagetype 2 shows as voice and 3 as picture.
        EventBusManager.getInstance().post(message(1, 2, 1, 2, "im/a.amr"));
        EventBusManager.getInstance().post(message(1, 1, 3, 3, "im/b.png"));
        // A type 2 message updates the row of its touserid 1001, the parents' group, with the
        // text.
        EventBusManager.getInstance().post(message(2, 4, 1001, 1, "好的"));
        List<String> expected = Arrays.asList("1号玩家|【语音】", "三年级二班家长群|好的", "Alice|【图片】", "李妈妈|【语音】");
        // Row order stays as seeded; messages from the bus change only the previews.
        assertTrue(Host.await(() -> rows().equals(expected)));
    }
}
