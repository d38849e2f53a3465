/*
 * Tests the contacts tab of MainActivity and the screens it leads to. The first test checks the
 * rows grouped by letter, the search box, the fast-scroll letter bar, the profile screen and the
 * chat intent it starts. The second test marks the server down, then refreshes both tabs and opens
 * every screen that loads at start, and checks that each one ends its refresh spinner or progress
 * dialog. open is public and static, so other test classes can call it. rows reads the on-screen
 * texts between the 群聊 and 消息 labels, so it depends on those labels staying on either side of the
 * list.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.activity.ContactListDetailActivity;
import com.dorronia.saitong.mvp.ui.activity.ListAddActivity;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity;
import com.dorronia.saitong.mvp.ui.activity.ListGroupActivity;
import com.dorronia.saitong.mvp.ui.activity.ListNewfriendActivity;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.widget.MyFragmentTabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The contacts tab lists the friends by pinyin letter, filters, jumps and opens a profile. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    @Test
    public void friendsAreGroupedFilteredAndOpenTheProfileAndChat() throws Exception {
        MainActivity main = Host.login("teacher", "123456");
        // Four friends: Alice, Bob, 李妈妈 and 1号玩家, the last of them below the screen at first.
        View contacts = open(main, 4);
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        // Each letter heading comes before its friends, and 李妈妈 sits under L, its pinyin initial.
        assertEquals(Arrays.asList("A", "Alice", "B", "Bob", "L", "李妈妈"), rows(main));

        EditText search = list.findViewById(R.id.listsearch);
        // The mixed-case "bO" still matches Bob, and headings with no matching friend drop out.
        search.setText("bO");
        // Idles so the filtered rows are laid out before rows() reads them.
        Host.idle(0);
        assertEquals(Arrays.asList("B", "Bob"), rows(main));
        // An empty query shows the full list again.
        search.setText("");
        Host.idle(0);
        assertEquals(Arrays.asList("A", "Alice", "B", "Bob", "L", "李妈妈"), rows(main));

        // The bar shows ☆ A B L #: a touch on the last slot jumps to the "#" friend below the screen.
        View bar = contacts.findViewById(R.id.fast_scroller);
        // A y of 0.9 times the height falls in the fifth of five equal slots (0.8 to 1.0), the "#"
        // slot; x is the bar's middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                bar.getWidth() / 2f, bar.getHeight() * 0.9f, 0));
        Host.idle(0);
        // The overlay text shows the letter that was touched.
        assertEquals("#", ((TextView) contacts.findViewById(R.id.dialogTextView)).getText().toString());
        assertTrue(rows(main).contains("1号玩家"));

        row(list, "1号玩家").performClick();
        Intent detail = Host.started(ContactListDetailActivity.class);
        // The row passes its friend id, 6, as an int extra under firend_id.
        assertEquals(6, detail.getIntExtra("firend_id", 0));
        ContactListDetailActivity profile = Host.launch(detail);
        assertTrue(Host.await(() -> Host.texts(profile).contains("1号玩家")));
        // For someone who is already a friend, the add button is hidden and the send button is
        // shown.
        assertFalse(profile.findViewById(R.id.addbtn).isShown());
        assertTrue(profile.findViewById(R.id.sendbtn).isShown());
        profile.findViewById(R.id.sendbtn).performClick();
        Intent chat = Host.started(MessageDetailActivity.class);
        // The chat intent carries the id as the string "6", unlike the int extra the profile
        // receives, and TYPE "1".
        assertEquals("6", chat.getStringExtra("firend_id"));
        assertEquals("1", chat.getStringExtra("TYPE"));
    }

    @Test
    public void failedRequestsEndTheirLoading() throws Exception {
        MainActivity main = Host.login("teacher", "123456");
        View contacts = open(main, 4);
        // Set only after the tab has loaded, so only the requests made below fail.
        StandInServer.down = true;
        ((ContactFragment) main.getSupportFragmentManager().findFragmentByTag("ContactFragment")).onRefresh();
        ((MessageFragment) main.getSupportFragmentManager().findFragmentByTag("MessageFragment")).onRefresh();
        List<Activity> screens = new ArrayList<>();
        for (Class<? extends Activity> screen : Arrays.asList(ListGroupActivity.class, ListNewfriendActivity.class,
                ListAddgroupActivity.class)) {
            screens.add(Host.launch(screen));
        }
        // detailtype "add" opens the profile of friend 4, which loads behind a progress dialog
        // like the other screens.
        screens.add(Host.launch(new Intent(main, ContactListDetailActivity.class).putExtra("firend_id", 4)
                .putExtra("detailtype", "add")));
        ListAddActivity add = Host.launch(ListAddActivity.class);
        ((EditText) add.findViewById(R.id.listsearch)).setText("bob");
        // The Enter key submits the search for "bob", which starts a request.
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        screens.add(add);
        // Collects only the dialogs still showing, and expects five, one per screen launched
        // above.
        List<ProgressDialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                // The cast requires every dialog still showing to be a ProgressDialog.
                dialogs.add((ProgressDialog) dialog);
            }
        }
        assertEquals(5, dialogs.size());
        SwipeRefreshLayout[] swipes = {contacts.findViewById(R.id.lay_swipe),
                main.getSupportFragmentManager().findFragmentByTag("MessageFragment").getView().findViewById(R.id.lay_swipe)};
        // Both tab refreshes are still running right after the server went down.
        assertTrue(swipes[0].isRefreshing() && swipes[1].isRefreshing());
        // Each request is retried before it fails.
        assertTrue(Host.await(() -> !swipes[0].isRefreshing() && !swipes[1].isRefreshing()
                && dialogs.stream().noneMatch(Dialog::isShowing)));
    }

    /** Opens the contacts tab and waits for its list of friends; gives the tab's view. */
    public static View open(MainActivity main, int friends) throws InterruptedException {
        ((MyFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("ContactFragment");
        Host.idle(0);
        View contacts = main.getSupportFragmentManager().findFragmentByTag("ContactFragment").getView();
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        // The adapter must hold the friends plus two more items; for example, 4 friends give 6.
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == friends + 2));
        Host.idle(0);
        return contacts;
    }

    /** The letter headings and names of the friend rows on screen. */
    private static List<String> rows(MainActivity main) {
        List<String> texts = Host.texts(main);
        // If "群聊" is missing, indexOf gives -1 and the list starts at 0; if "消息" is missing,
        // subList throws.
        return texts.subList(texts.indexOf("群聊") + 1, texts.indexOf("消息"));
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View text = child.findViewById(R.id.listname);
            // Rows without listname, such as the letter headings, are skipped.
            if (text != null && name.equals(((TextView) text).getText().toString())) {
                return child;
            }
        }
        // Fails the test when the named row is not laid out.
        throw new AssertionError(name + " not on screen");
    }
}
