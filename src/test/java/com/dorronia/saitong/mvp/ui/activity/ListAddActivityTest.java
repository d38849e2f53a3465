/*
 * Reaches the add-friend screen through the "+" popup, searches by login name, and sends a request
 * that the other user then sees with an accept button. A second test checks that an empty search
 * sends nothing and that a new search replaces the earlier results.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding a user by login name and sending a friend request. */
@RunWith(RobolectricTestRunner.class)
public class ListAddActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private static void search(ListAddActivity add, String text) {
        // The search is sent on Enter. The box gets focus and its text, and the key goes through
        // the activity.
        EditText box = add.findViewById(R.id.listsearch);
        box.requestFocus();
        box.setText(text);
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void foundUserReceivesTheFriendRequest() throws Exception {
        MainActivity main = Host.login("alice", "123456");
        // Popup entry 1 is the add-friend screen.
        Host.popup(main.findViewById(R.id.toolbar_add), 1);
        ListAddActivity add = Host.next();
        assertEquals("添加好友", add.getSupportActionBar().getTitle());
        search(add, "zhang");
        assertTrue(Host.await(() -> Host.texts(add).contains("张伟")));
        ((RecyclerView) add.findViewById(R.id.recyclerView)).getChildAt(1).performClick();

        ContactListDetailActivity profile = Host.next();
        // Waits until the profile has loaded and shows the add button. A non-friend gets no chat
        // button.
        assertTrue(Host.await(() -> Host.texts(profile).contains("张伟") && profile.findViewById(R.id.addbtn).isShown()));
        assertFalse(profile.findViewById(R.id.sendbtn).isShown());
        profile.findViewById(R.id.addbtn).performClick();
        assertTrue(Host.await(() -> Host.texts(profile).contains("发送好友请求成功")));

        // Logs in as the user who received the request, and opens their new-friend list.
        Host.login("zhangwei", "123456");
        ListNewfriendActivity requests = Host.launch(ListNewfriendActivity.class);
        assertTrue(Host.await(() -> Host.texts(requests).containsAll(Arrays.asList("Alice", "接受"))));
    }

    @Test
    public void emptySearchIsNotSentAndANewSearchReplacesTheLastResults() throws Exception {
        Host.login("alice", "123456").finish();
        ListAddActivity add = Host.launch(ListAddActivity.class);
        RecyclerView list = add.findViewById(R.id.recyclerView);
        search(add, "");
        // Real time is given for any request to arrive. The list must keep its one item, so
        // nothing was sent.
        Thread.sleep(500);
        Host.idle(0);
        assertEquals(1, list.getAdapter().getItemCount());

        search(add, "bob");
        assertTrue(Host.await(() -> Host.texts(add).contains("Bob")));
        search(add, "zhang");
        assertTrue(Host.await(() -> Host.texts(add).contains("张伟")));
        // The second search's results replace the first's, not add to them.
        assertFalse(Host.texts(add).contains("Bob"));
    }
}
