/*
 * Exercises the chat screen MessageDetailActivity against local history, the server's history, and
 * the live websocket. The helpers build the intent extras that a conversation row sends, read the
 * adapter's data, and scroll a position into view to get its bubble. Friend is a second device
 * that logs in over HTTP and joins the socket, so messages can be checked on both ends. setUp
 * clears the stored TMessage rows, so each test starts with only the local history it inserts
 * itself.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.ui.fragment.MessageFragment;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.widget.TouchImageView;
import com.ezreal.audiorecordbutton.AudioRecordButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/** The chat screen and a live message in an open chat, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    /** A 16x16 PNG, as a gallery or camera would hold it. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2"
            + "AAAAFklEQVR4nGO4E2BDEmIY1TCqYfhqAAADaGgQIfUS+QAAAABJRU5ErkJggg==");

    /**
     * intent() uses this as the Context for the Intent, so a login through open() or by a test
     * must come before chat() or intent().
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.forgetObservers();
        Host.server();
        // Clearing the TMessage table keeps one test's stored messages from appearing as local
        // history in the next test.
        DatabaseManager.getInstance().delete(TMessage.class);
    }

    /** Logs in and opens the chat with the extras MessageFragment sends for a conversation row. */
    private MessageDetailActivity open(String login, String type, int id, String name) throws Exception {
        main = Host.login(login, "123456");
        return chat(type, id, name);
    }

    private MessageDetailActivity chat(String type, int id, String name) {
        return Host.launch(intent(type, id, name));
    }

    private Intent intent(String type, int id, String name) {
        Bundle extras = new Bundle();
        extras.putString("firend_head", "avatar/" + id + ".png");
        // Ids, like every other extra here, are put in as strings, matching what the conversation
        // rows send.
        extras.putString("firend_id", id + "");
        extras.putString("firend_name", name);
        extras.putString("TYPE", type);
        return new Intent(main, MessageDetailActivity.class).putExtras(extras);
    }

    /** A tap as the user gives it (ButterKnife's clicks wait for the next frame before the next one counts). */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after each click lets a following tap count instead of being swallowed.
        Host.idle(0);
    }

    private static List<TMessage> shown(MessageDetailActivity chat) {
        // Reads the adapter's data rather than the views, so messages scrolled off screen are
        // included.
        return ((MessageDetailAdapter) list(chat).getAdapter()).getData();
    }

    private static RecyclerView list(MessageDetailActivity chat) {
        return chat.findViewById(R.id.rv_msg_list);
    }

    private static List<String> contents(MessageDetailActivity chat) {
        List<String> texts = new ArrayList<>();
        for (TMessage m : shown(chat)) {
            texts.add(m.getMessagecontext());
        }
        return texts;
    }

    /** The bubble of the message at the position, laid out (the list scrolls to it). */
    private static View bubble(MessageDetailActivity chat, int position) throws Exception {
        list(chat).scrollToPosition(position);
        // Host.await's result is ignored here; if the holder never appears, the following line
        // throws instead.
        Host.await(() -> list(chat).findViewHolderForAdapterPosition(position) != null);
        return list(chat).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TMessage last(MessageDetailActivity chat) {
        // Throws on an empty list, so callers first await at least one message.
        return shown(chat).get(shown(chat).size() - 1);
    }

    private static List<TMessage> stored(String where, Object... args) {
        // where uses "?" placeholders that are filled from args in order.
        return DatabaseManager.getInstance().getQueryByWheres(TMessage.class, where, args);
    }

    private static TMessage message(int messageid, int type, int from, int to, int messagetype, String content, int time) {
        TMessage m = new TMessage();
        m.setMessageid(messageid);
        m.setType(type);
        m.setFromuserid(from);
        m.setTouserid(to);
        m.setMessagetype(messagetype);
        m.setMessagecontext(content);
        m.setMduration("3.0'");
        m.setSendtime(time);
        // The sender counts as the user when from is 1, the user id the teacher login stores, as
        // LoginActivityTest shows.
        m.setSelf(from == 1);
        return m;
    }

    /** The body of the answer to a GET. */
    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The body is copied one byte at a time until read returns -1.
            for (int b; (b = in.read()) != -1; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    /** The friend's own device: logged in and online on the websocket. */
    private static final class Friend extends WebSocketClient {
        /**
         * onMessage fills the queue on the socket's thread and the test thread drains it; the
         * blocking queue hands frames between the two.
         */
        final BlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();
        final int userid;
        final String token;

        Friend(String login) throws Exception {
            super(new URI("ws://im.example/init"));
            // The HTTP login supplies the user id and token that every socket frame has to carry.
            JsonObject user = Host.post("http://im-api.example/login/login.htm", "loginname", login,
                    "loginpwd", "123456", "device", "android").getAsJsonObject("obj");
            userid = user.get("userid").getAsInt();
            token = user.get("token").getAsString();
            connectBlocking();
            send("{\"msgtype\":1,\"userid\":" + userid + ",\"token\":\"" + token + "\"}");
            // The reply to the msgtype 1 frame is taken and dropped, so nextChat() sees only later
            // frames; the poll gives up after 5 s.
            frames.poll(5, TimeUnit.SECONDS);
        }

        /** The next chat message the server relays to this device, or null. */
        JsonObject nextChat() throws InterruptedException {
            // Frames of other types are skipped; five seconds without any frame ends the loop with
            // null.
            for (JsonObject f; (f = frames.poll(5, TimeUnit.SECONDS)) != null; ) {
                if (f.get("msgtype").getAsInt() == 3) {
                    return f.getAsJsonObject("obj");
                }
            }
            return null;
        }

        void say(int to, String text) {
            send("{\"msgtype\":3,\"userid\":" + userid + ",\"token\":\"" + token + "\",\"msg\":{\"type\":1,\"messagetype\":1,"
                    + "\"fromuserid\":" + userid + ",\"touserid\":" + to + ",\"messagecontext\":\"" + text + "\"}}");
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String text) {
            // Runs on the client's socket thread; each text frame is parsed as a JSON object.
            frames.add(new JsonParser().parse(text).getAsJsonObject());
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception e) {
        }
    }

    @Test
    public void aConversationRowOpensTheChatWithTheServersHistoryOldestFirstAndStoresIt() throws Exception {
        main = Host.login("teacher", "123456");
        MessageFragment conversations = (MessageFragment) main.getSupportFragmentManager().findFragmentByTag("MessageFragment");
        RecyclerView rows = conversations.getView().findViewById(R.id.recyclerView);
        // Four conversation rows are awaited, and the row is then looked up by nickname because
        // its position is not fixed. If no row matches, get() throws.
        assertTrue(Host.await(() -> rows.getAdapter().getItemCount() == 4));
        int row = 0;
        while (!"李妈妈".equals(((ImuserVo) ((BaseQuickAdapter) rows.getAdapter())
                .getData().get(row)).getNickname())) {
            row++;
        }
        int position = row;
        Host.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        MessageDetailActivity chat = Host.next();

        assertEquals("李妈妈", ((TextView) chat.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(Host.await(() -> shown(chat).size() == 3));
        // The server's history is shown oldest first.
        assertEquals(asList("王老师您好，小明今天身体不舒服，请假一天。", "好的，收到，祝小明早日康复。", "谢谢王老师！"), contents(chat));
        // 120 s and 180 s after the one before: only the first bubble shows its time
        assertEquals(View.VISIBLE, bubble(chat, 0).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.INVISIBLE, bubble(chat, 1).findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.INVISIBLE, bubble(chat, 2).findViewById(R.id.tv_time).getVisibility());
        // The three fetched messages have been written to the local database as single-chat rows
        // involving user 2.
        assertEquals(3, stored("type=1 and (fromuserid=2 or touserid=2)").size());
    }

    // Local history first, pages of 20 as pulled down, then the server's older history
    @Test
    public void pullingDownPagesOlderHistoryInOrderWithoutRepeats() throws Exception {
        List<TMessage> local = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            // m0 to m24 alternate between being sent by user 1 and by user 2, one minute apart,
            // with message ids starting at 100.
            local.add(message(100 + i, 1, i % 2 == 0 ? 1 : 2, i % 2 == 0 ? 2 : 1, 1, "m" + i, 1714970000 + i * 60));
            expected.add("m" + i);
        }
        // not of this chat: the own message to another friend and one in a group numbered like the friend
        local.add(message(200, 1, 1, 3, 1, "to alice", 1714970010));
        // Type 2 with touserid 2 is a group message to a group that shares the friend's number;
        // the single chat must leave it out, just like the message to user 3.
        local.add(message(201, 2, 1, 2, 1, "to group 2", 1714970010));
        DatabaseManager.getInstance().insertAll(local);
        MessageDetailActivity chat = open("teacher", "1", 2, "李妈妈");
        // The first page is the newest 20 local messages, from m5 to m24.
        assertEquals(expected.subList(5, 25), contents(chat));

        chat.onRefresh();
        // The next pull adds the remaining five, from m0 to m4, so all 25 are shown in order.
        assertEquals(expected, contents(chat));

        chat.onRefresh();
        // With the local history used up, the next pull fetches from the server. Its 3 messages go
        // in front: 25 + 3 = 28, with the local ones at positions 3 to 27.
        assertTrue(Host.await(() -> shown(chat).size() == 28));
        assertEquals("谢谢王老师！", shown(chat).get(2).getMessagecontext());
        assertEquals(expected, contents(chat).subList(3, 28));

        // a chat with no history at all: an empty list, and pulling down finds nothing to page from
        chat.finish();
        MessageDetailActivity empty = chat("1", 5, "张伟");
        Thread.sleep(500);
        Host.idle(0);
        assertTrue(shown(empty).isEmpty());
        empty.onRefresh();
        // With no messages at all there is nothing older to page from, and the toast says so.
        assertEquals("数据源为空", Host.toast());
    }

    // TYPE "1" reads the single chat, "2" the group; the bubble follows the kind and the sender
    @Test
    public void theTypePicksSingleOrGroupHistoryAndEachBubbleFollowsKindAndSender() throws Exception {
        MessageDetailActivity group = open("teacher", "2", 1001, "三年级二班家长群");
        assertTrue(Host.await(() -> shown(group).size() == 4));
        assertEquals(asList("各位家长好，明天上午九点开家长会。", "收到", "OK, see you.", "im/seed/classroom.png"), contents(group));
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) {
            types[i] = list(group).getAdapter().getItemViewType(i);
        }
        // View types mark the kind of message, and the sign marks the sender: other people's text
        // is 1 and picture is 3, while the user's own text is -1. Sent messages below show -3 for
        // a picture and -2 for a voice.
        assertArrayEquals(new int[]{-1, 1, 1, 3}, types);
        assertEquals("收到", ((TextView) bubble(group, 1).findViewById(R.id.tv_message)).getText().toString());
        assertTrue(bubble(group, 3).findViewById(R.id.iv_img) instanceof ImageView);
        group.finish();

        MessageDetailActivity single = chat("1", 3, "alice");
        assertTrue(Host.await(() -> shown(single).size() == 2));
        assertEquals(asList("Hi, are we meeting tomorrow?", "Yes, 9 am."), contents(single));
        assertEquals(1, list(single).getAdapter().getItemViewType(0));
        // In the single chat the friend's message is 1 and the user's reply is -1.
        assertEquals(-1, list(single).getAdapter().getItemViewType(1));
    }

    @Test
    public void sendingTextAddsTheBubbleStoresItAndTheFriendReceivesIt() throws Exception {
        // The friend connects before the chat opens, so it is already online when the server
        // relays the message.
        Friend parent = new Friend("parent");
        MessageDetailActivity chat = open("teacher", "1", 2, "李妈妈");
        assertTrue(Host.await(() -> shown(chat).size() == 3));
        EditText input = chat.findViewById(R.id.et_chat_message);
        input.setText("   ");
        // Whitespace-only input sends nothing, so the count goes from 3 straight to 4 with the
        // real text.
        tap(chat, R.id.tv_btn_send);
        input.setText("明天见");
        tap(chat, R.id.tv_btn_send);

        assertTrue(Host.await(() -> shown(chat).size() == 4));
        TMessage sent = last(chat);
        assertEquals("明天见", sent.getMessagecontext());
        assertEquals(-1, sent.getItemType());
        assertEquals(1, stored("messageid=? and type=1", sent.getMessageid()).size());
        JsonObject got = parent.nextChat();
        assertEquals("明天见", got.get("messagecontext").getAsString());
        // Sender and receiver see the same message id.
        assertEquals(sent.getMessageid().intValue(), got.get("messageid").getAsInt());
        parent.closeBlocking();
    }

    @Test
    public void picturesFromTheGalleryAndTheCameraAreUploadedAndSentAsPictureBubbles() throws Exception {
        MessageDetailActivity chat = open("teacher", "1", 2, "李妈妈");
        assertTrue(Host.await(() -> shown(chat).size() == 3));
        tap(chat, R.id.iv_more);
        // The image entry is in the "more" panel, which has to be opened first.
        tap(chat, R.id.layout_image);
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // the gallery answers with a content:// Uri
        File photo = new File(chat.getCacheDir(), "picture/photo.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), PNG);
        Uri picked = FileProvider.getUriForFile(chat, "com.dorronia.saitong.picturefileprovider", photo);
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(Host.await(() -> shown(chat).size() == 4));
        assertEquals(-3, last(chat).getItemType());
        // The message content is the uploaded path; fetching it from the file server returns the
        // same bytes.
        assertArrayEquals(PNG, fetch("http://file.example/static/" + last(chat).getMessagecontext()));

        // Camera permission is granted before the tap, so the camera intent is started directly.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        tap(chat, R.id.layout_camera);
        ShadowActivity.IntentForResult shot = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera app writes the photo into the file its output Uri names
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's last path segment is taken as the file name inside the cache's picture
        // folder.
        Files.write(new File(chat.getCacheDir(), "picture/" + output.getLastPathSegment()).toPath(), PNG);
        // The camera returns no data Intent; the screen has to read the file named by the Uri it
        // passed.
        shadowOf(chat).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertTrue(Host.await(() -> shown(chat).size() == 5));
        assertEquals(-3, last(chat).getItemType());
        assertArrayEquals(PNG, fetch("http://file.example/static/" + last(chat).getMessagecontext()));
        // Both pictures are stored as messagetype 3 sent by user 1.
        assertEquals(2, stored("messagetype=3 and fromuserid=1").size());
    }

    @Test
    public void holdingTheRecordButtonRecordsAVoiceThatIsUploadedAndSentWithItsLength() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MessageDetailActivity chat = open("teacher", "1", 2, "李妈妈");
        assertTrue(Host.await(() -> shown(chat).size() == 3));
        // Switching the input type shows the record button in place of the text field.
        tap(chat, R.id.iv_input_type);
        AudioRecordButton button = chat.findViewById(R.id.btn_audio_record);
        assertEquals(View.VISIBLE, button.getVisibility());

        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // what the microphone records into the file MediaRecorder was given
        Field recording = AudioRecordButton.class.getDeclaredField("mFile");
        recording.setAccessible(true);
        byte[] voice = Base64.getDecoder().decode("IyFBTVIKPAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
        Files.write(((File) recording.get(button)).toPath(), voice);
        Host.idle(3200);
        // The press lasts 3200 ms, which is shown as the length "3.2'".
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 3200, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(Host.await(() -> shown(chat).size() == 4));
        TMessage sent = last(chat);
        assertEquals(-2, sent.getItemType());
        assertEquals("3.2'", ((TextView) bubble(chat, 3).findViewById(R.id.tv_duration)).getText().toString());
        assertArrayEquals(voice, fetch("http://file.example/static/" + sent.getMessagecontext()));
        // The voice is stored as messagetype 2 under its message id.
        assertEquals(1, stored("messageid=? and messagetype=2", sent.getMessageid()).size());
    }

    // A voice not cached is downloaded into the cache, then plays; a cached one plays at once
    @Test
    public void tappingAVoiceBubblePlaysItFromTheCacheOrDownloadsItFirst() throws Exception {
        // the device's player: any audio file plays for 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // a fresh install: no cache folder yet
        File cache = new File(Constans.APP_CACHE_PATH);
        if (cache.exists()) {
            // Paths are deleted in reverse order, so files and subfolders go before the folders
            // that contain them.
            Files.walk(cache.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        // Two voice messages from user 2. The first exists only on the server; the second is given
        // a cached file below.
        DatabaseManager.getInstance().insertAll(asList(
                message(300, 1, 2, 1, 2, "im/seed/voice.amr", 1714970000),
                message(301, 1, 2, 1, 2, "im/gone/cached.amr", 1714970100)));
        MessageDetailActivity chat = open("teacher", "1", 2, "李妈妈");
        // Local messages are shown as soon as the screen opens, so no await is needed here.
        assertEquals(2, shown(chat).size());

        ImageView first = bubble(chat, 0).findViewById(R.id.iv_audio);
        bubble(chat, 0).performClick();
        // The voice is downloaded into the cache folder under its file name before it plays.
        assertTrue(Host.await(() -> new File(cache, "voice.amr").length() > 0));
        // The playing animation is shown first, and after the 3 s of play the bubble returns to
        // its idle icon.
        assertTrue(Host.await(() -> shadowOf(first.getDrawable()).getCreatedFromResId() == R.mipmap.message_sound_left_2));
        Host.idle(3000);
        assertTrue(Host.await(() -> shadowOf(first.getDrawable()).getCreatedFromResId() == R.mipmap.ic_other_voice));

        // on the device since an earlier play; the server no longer has it
        Files.write(new File(cache, "cached.amr").toPath(), new byte[]{1, 2, 3});
        // Its file exists only in the cache, so it can play only from there.
        ImageView second = bubble(chat, 1).findViewById(R.id.iv_audio);
        bubble(chat, 1).performClick();
        assertTrue(Host.await(() -> shadowOf(second.getDrawable()).getCreatedFromResId() == R.mipmap.message_sound_left_2));
        Host.idle(3000); // played to its end: the animation's timer stops
    }

    @Test
    public void tappingAPictureOpensItFullScreenAndATapClosesIt() throws Exception {
        MessageDetailActivity group = open("teacher", "2", 1001, "三年级二班家长群");
        assertTrue(Host.await(() -> shown(group).size() == 4));
        bubble(group, 3).performClick();
        Intent intent = Host.started(MessageChatPhotoActivity.class);
        assertEquals("im/seed/classroom.png", intent.getStringExtra("imgurl"));
        // The full-screen photo opens with the zoom_enter animation.
        assertEquals(R.anim.zoom_enter, shadowOf(group).getPendingTransitionEnterAnimationResourceId());

        MessageChatPhotoActivity photo = Host.launch(intent);
        TouchImageView image = photo.findViewById(R.id.photo_img);
        // Waits until the real picture has replaced the default placeholder.
        assertTrue(Host.await(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.bg_img_defalut));
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A 50 ms down and up counts as a single tap, which closes the screen with zoom_exit.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        Host.idle(0);
        assertTrue(photo.isFinishing());
        assertEquals(R.anim.zoom_exit, shadowOf(photo).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void aFriendsMessageArrivingInTheOpenChatIsAddedThereAndNotShownAsABanner() throws Exception {
        // logged in before; the app starts again, its socket connects and the splash puts the user online
        Host.login("teacher", "123456").finish();
        Host.socket();
        SPUtils.put(Host.app(), "isfirst", "nofirst");
        Host.launch(WelcomeActivity.class);
        Host.idle(2900);
        main = Host.next();
        // The live message can only be relayed once user 1 is online.
        assertTrue(Host.await(() -> StandInServer.online(1)));
        // The controller is kept so the chat's lifecycle can be driven by hand.
        ActivityController<MessageDetailActivity> screen =
                Robolectric.buildActivity(MessageDetailActivity.class, intent("1", 2, "李妈妈")).setup();
        MessageDetailActivity chat = screen.get();
        assertTrue(Host.await(() -> shown(chat).size() == 3));
        // the user looks at a picture full screen and comes back
        screen.pause().stop();
        // The chat still has to take in messages after it has been stopped and brought back.
        screen.restart().start().resume();
        List<Thread> adding = new ArrayList<>();
        // The observer records the thread of every insertion; it is registered after the history
        // has loaded, so only the live message is counted.
        list(chat).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                adding.add(Thread.currentThread());
            }
        });
        Friend parent = new Friend("parent");
        parent.say(1, "老师在吗？");
        assertTrue(Host.await(() -> shown(chat).size() == 4));
        // Exactly one insertion was made, on the main thread.
        assertEquals(asList(Looper.getMainLooper().getThread()), adding);
        assertEquals("老师在吗？", ((TextView) bubble(chat, 3).findViewById(R.id.tv_message)).getText().toString());
        assertEquals(1, last(chat).getItemType());
        // While its chat is open, the message is not also shown as a top banner.
        assertNull(chat.getWindow().getDecorView().findViewById(com.solvetec.topmessage.R.id.tv_content));
        parent.closeBlocking();
    }
}
