/*
 * Builds a discussion group from friends picked on the group screen. The OK label counts the
 * picks, and OK is clickable only with two or more. Two picks start the group chat, finish the
 * screen and post a reload event, which this test object receives by registering on the default
 * EventBus.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Creating a discussion group from two or more friends. */
@RunWith(RobolectricTestRunner.class)
public class ListAddgroupActivityTest {

    /** Stands where the conversation list listens for the reload event. */
    private Boolean reload;

    @Subscriber
    private void reload(boolean tag) {
        // Records the event's flag so that a test can assert it was posted as true.
        reload = tag;
    }

    @Before
    public void setUp() throws Exception {
        Host.server();
        // The default EventBus outlives each test, so registration in setUp is paired with
        // unregistration in tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static ListAddgroupActivity open() throws InterruptedException {
        MainActivity main = Host.login("teacher", "123456");
        Host.popup(main.findViewById(R.id.toolbar_add), 0);
        ListAddgroupActivity add = Host.next();
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // Waits until the list holds all six of its items before any taps.
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 4 + 2));
        // Lets the list lay out, so the rows that tap looks for exist as children.
        Host.idle(0);
        return add;
    }

    /**
     * Clicks the laid-out row whose nickname matches. It fails when no visible row has that name.
     */
    private static void tap(ListAddgroupActivity add, String name) {
        RecyclerView list = add.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.nickname);
            if (text != null && name.equals(text.getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not on screen");
    }

    @Test
    public void twoFriendsMakeAGroupAndOpenItsChat() throws Exception {
        ListAddgroupActivity add = open();
        tap(add, "Alice");
        tap(add, "Bob");
        assertEquals("确定(2)", ((TextView) add.findViewById(R.id.tv_right)).getText().toString());
        add.findViewById(R.id.toolbar_right).performClick();

        Intent chat = Host.started(MessageDetailActivity.class);
        // The new group's id comes from the server. The name joins the creator and the two picks
        // with commas, and TYPE "2" marks a group chat.
        assertEquals("1002", chat.getStringExtra("firend_id"));
        assertEquals("王老师,Alice,Bob", chat.getStringExtra("firend_name"));
        assertEquals("2", chat.getStringExtra("TYPE"));
        assertTrue(add.isFinishing());
        assertEquals(Boolean.TRUE, reload);
    }

    @Test
    public void fewerThanTwoFriendsAreRefused() throws Exception {
        ListAddgroupActivity add = open();
        View ok = add.findViewById(R.id.toolbar_right);
        tap(add, "Alice");
        ok.performClick();
        // One pick leaves OK not clickable, even after it is clicked.
        assertFalse(ok.isClickable());
        tap(add, "Bob");
        assertTrue(ok.isClickable());
        // Tapping a row again removes the pick, so the count drops back to one.
        tap(add, "Bob");
        assertFalse(ok.isClickable());
        assertEquals("确定(1)", ((TextView) add.findViewById(R.id.tv_right)).getText().toString());

        // Real time for any stray request: no screen may start and the screen stays open.
        Thread.sleep(500);
        Host.idle(0);
        assertNull(Host.next());
        assertFalse(add.isFinishing());
    }
}
