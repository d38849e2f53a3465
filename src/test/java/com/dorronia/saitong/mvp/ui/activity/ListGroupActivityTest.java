/*
 * Checks that the group list, opened from the group chat entry of the contacts page, shows the
 * user's groups and that tapping a group starts the chat screen with the extras for a group
 * conversation.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The groups of the user; a group opens its group chat. */
@RunWith(RobolectricTestRunner.class)
public class ListGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    @Test
    public void groupOpensTheGroupChat() throws Exception {
        MainActivity main = Host.login("alice", "123456");
        // The view returned by ContactFragmentTest.open carries the group chat entry; clicking it
        // starts ListGroupActivity, which Host.next() then hands back.
        ContactFragmentTest.open(main, 3).findViewById(R.id.groupchat).performClick();
        // The title and the group name are checked before any row is tapped, so a failure shows
        // whether the screen or its data went wrong.
        ListGroupActivity groups = Host.next();
        assertEquals("群组列表", groups.getSupportActionBar().getTitle());
        assertTrue(Host.await(() -> Host.texts(groups).contains("三年级二班家长群")));

        // Row 0 is the search header.
        ((RecyclerView) groups.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        Intent chat = Host.started(MessageDetailActivity.class);
        // The extra keys are spelled "firend_…" exactly as MessageDetailActivity reads them; the
        // id travels as a string here.
        assertEquals("1001", chat.getStringExtra("firend_id"));
        assertEquals("三年级二班家长群", chat.getStringExtra("firend_name"));
        // TYPE "2" marks a group chat; MessageDetailActivityTest opens group history with the same
        // value and single chats with "1".
        assertEquals("2", chat.getStringExtra("TYPE"));
    }
}
