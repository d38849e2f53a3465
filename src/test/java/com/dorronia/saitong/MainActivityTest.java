package com.dorronia.saitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.ui.activity.ListAddActivity;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.widget.MyFragmentTabHost;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandInServer;

/** The main screen's tabs and "+" popup; the push alias and the network monitor; the open-chat filter. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before Host.server(), so that screens left over from earlier tests are not notified
        // of this test's messages or network changes.
        Host.forgetObservers();
        Host.server();
    }

    @Test
    public void tabsSetTitleAndPlusButtonAndThePopupOpensItsScreens() throws Exception {
        MainActivity main = Host.login("teacher", "123456");
        MyFragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        TextView title = main.findViewById(R.id.toolbar_title);
        View plus = main.findViewById(R.id.toolbar_add);
        // Each row holds a tab tag, the toolbar title, and the "+" button's visibility as an int.
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so "+" shows only on the contacts and
        // messages tabs.
        String[][] expected = {{"ContactFragment", "联系人", "0"}, {"MyAppFragment", "应用", "4"},
                {"MyFragment", "我的", "4"}, {"MessageFragment", "消息", "0"}};
        for (String[] tab : expected) {
            tabs.setCurrentTabByTag(tab[0]);
            // Lets the posted tab switch run, so the fragment is attached before isVisible and the
            // title are read.
            Host.idle(0);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag(tab[0]).isVisible());
            assertEquals(tab[1], title.getText().toString());
            assertEquals(Integer.parseInt(tab[2]), plus.getVisibility());
        }

        plus.performClick();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup items = (ViewGroup) popup.getContentView();
        assertEquals("发起群聊", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("添加好友", ((TextView) items.getChildAt(1)).getText().toString());
        // The first entry must close the popup and start the group creation screen.
        items.getChildAt(0).performClick();
        assertTrue(!popup.isShowing());
        assertNotNull(Host.started(ListAddgroupActivity.class));

        // The popup closed on the last click, so "+" is clicked again to open it for the second
        // entry, which starts the add-friend screen.
        plus.performClick();
        ((ViewGroup) shadowOf(Host.app()).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        assertNotNull(Host.started(ListAddActivity.class));
    }

    @Test
    public void thePushAliasFollowsTheMainScreenAndANetworkChangeLogsTheSocketInAgain() throws Exception {
        // Cleared so that indices into the recorded push calls count only this test's calls.
        JPushInterface.CALLS.clear();
        // Sent before the main screen exists: as a sticky broadcast, it reaches the screen's
        // network receiver when that receiver registers.
        Host.networkChanged();
        LoginActivity login = Host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.loginname)).setText("teacher");
        ((EditText) login.findViewById(R.id.loginPwd)).setText("123456");
        login.findViewById(R.id.loginBtn).performClick();
        // The main screen is built from the started intent, rather than through Host.next, so that
        // its controller can destroy it at the end.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Host.started(MainActivity.class)).setup();
        // Starting the main screen records exactly two calls: an alias delete, then an alias set.
        assertEquals(Arrays.asList("deleteAlias 0", "setAlias 1000 xhandroid1"), JPushInterface.CALLS);
        assertTrue(Host.await(() -> StandInServer.online(1)));

        ShadowConnectivityManager network = shadowOf((ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE));
        // With no active network the app must drop the socket, so the server sees user 1 go
        // offline.
        network.setActiveNetworkInfo(null);
        Host.networkChanged();
        assertTrue(Host.await(() -> !StandInServer.online(1)));
        // A connected wifi network, followed by the broadcast, must bring user 1 back online with
        // no new login.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Host.networkChanged();
        assertTrue(Host.await(() -> StandInServer.online(1)));

        // Destroying the main screen adds a third call, an alias delete.
        main.pause().stop().destroy();
        assertEquals("deleteAlias 1000", JPushInterface.CALLS.get(2));
    }

    /** A message SocketService has stored and hands to the screen. */
    private static TMessage received(int type, int from, int to, String content) {
        TMessage message = new TMessage();
        // The id is 900 plus the first character's code, so each letter gives its own message: "a"
        // is 97, which gives 997.
        message.setMessageid(900 + content.charAt(0));
        message.setType(type);
        message.setFromuserid(from);
        message.setTouserid(to);
        message.setMessagetype(1);
        message.setMessagecontext(content);
        DatabaseManager.getInstance().insert(message);
        return message;
    }

    /**
     * Reads the content text of the newest banner on the window, or gives null when none is shown.
     */
    private static String banner(MainActivity main) {
        View banner = Host.banner(main);
        return banner == null ? null : ((TextView) banner.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void messagesOfTheOpenChatGetNoBanner() throws Exception {
        MainActivity main = Host.login("teacher", "123456");
        // MessageDetailActivity keeps the open chat in talkid: own id-friend id, or the group id.
        SPUtils.put(main, "talkid", "1-2");
        // With the chat with user 2 open, neither the incoming message nor the own outgoing one at
        // the next line may raise a banner.
        main.receiveMsg(received(1, 2, 1, "a"));
        main.receiveMsg(received(1, 1, 2, "b"));
        Host.idle(0);
        assertNull(banner(main));
        // A sender outside the open chat does raise one.
        main.receiveMsg(received(1, 3, 1, "c"));
        Host.idle(0);
        assertEquals("c", banner(main));

        SPUtils.put(main, "talkid", "1001");
        main.receiveMsg(received(1, 2, 1, "d"));
        // After the switch to group 1001, the group message (type 2) is the open chat and stays
        // quiet, so the banner still shows "d".
        main.receiveMsg(received(2, 4, 1001, "e"));
        Host.idle(0);
        assertEquals("d", banner(main));

        // The read-state update of a banner's message meets a server that is down.
        StandInServer.down = true;
        main.receiveMsg(received(1, 3, 1, "f"));
        // Real time passes because the read-state request runs off the main looper. The banner
        // must still show after that request fails.
        Thread.sleep(1500);
        Host.idle(0);
        assertEquals("f", banner(main));
    }
}
