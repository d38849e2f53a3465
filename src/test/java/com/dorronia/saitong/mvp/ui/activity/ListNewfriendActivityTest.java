/*
 * Walks the new-friends screen from the contacts page. A tap on a request row starts
 * ContactListDetailActivity, in "add" mode for a pending request and in "list" mode for one
 * already accepted. Accepting goes through a confirmation dialog and changes the row's label in
 * place. A manual refresh of the contacts page then lists the new friend. The second test launches
 * the screen directly and checks that a recycled row drops its button background when it is
 * rebound to an accepted request.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragment;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragmentTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** New friends; a request opens the requester's profile and accepting it makes them friends. */
@RunWith(RobolectricTestRunner.class)
public class ListNewfriendActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    @Test
    public void acceptedRequestShowsAddedAndTheNewFriendInContacts() throws Exception {
        MainActivity main = Host.login("teacher", "123456");
        View contacts = ContactFragmentTest.open(main, 4);
        contacts.findViewById(R.id.friendnew).performClick();
        ListNewfriendActivity requests = Host.next();
        assertEquals("新的朋友", requests.getSupportActionBar().getTitle());
        // Both row states have to be on screen: a pending request with its accept label and an
        // accepted one with its added label.
        assertTrue(Host.await(() -> Host.texts(requests).containsAll(Arrays.asList("张伟", "接受", "Alice", "已添加"))));

        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        View row = rows.getChildAt(0);
        row.performClick();
        Intent profile = Host.started(ContactListDetailActivity.class);
        // Unlike the chat extras, the profile screen takes the requester id as an int; the default
        // of 0 makes a missing extra fail.
        assertEquals(5, profile.getIntExtra("firend_id", 0));
        assertEquals("add", profile.getStringExtra("detailtype"));
        // Another row tapped before 张伟's request is accepted.
        rows.getChildAt(1).performClick();
        // Each click starts a new activity, so this Host.started reads the second row's intent and
        // not the first one again.
        assertEquals("list", Host.started(ContactListDetailActivity.class).getStringExtra("detailtype"));

        // The label view is kept from before the accept so that the same view can be checked once
        // the server answers.
        TextView result = row.findViewById(R.id.tv_result);
        result.performClick();
        // Clicking the label only opens the dialog; the accept is sent when its positive button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.zj_dialog_positive).performClick();
        assertTrue(Host.await(() -> result.getText().toString().equals("已添加")));

        ((ContactFragment) main.getSupportFragmentManager().findFragmentByTag("ContactFragment")).onRefresh();
        // The contacts list is reloaded only by the explicit onRefresh call above; without it the
        // count would stay at its earlier value.
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 5 + 2));
    }

    @Test
    public void acceptWorksWithoutOpeningTheRequestFirst() throws Exception {
        // Main is finished so that only the directly launched request screen is live; no profile
        // has been opened beforehand.
        Host.login("teacher", "123456").finish();
        ListNewfriendActivity requests = Host.launch(ListNewfriendActivity.class);
        assertTrue(Host.await(() -> Host.texts(requests).contains("接受")));
        TextView result = ((RecyclerView) requests.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_result);
        result.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.zj_dialog_positive).performClick();
        assertTrue(Host.await(() -> result.getText().toString().equals("已添加")));

        // The row bound again to Alice's added request keeps no accept button look.
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        // bindViewHolder puts the data of position 1, an accepted request, into the holder at
        // position 0, whose label was styled as a button before the accept. Binding therefore has
        // to clear the background, not just change the text.
        rows.getAdapter().bindViewHolder(rows.findViewHolderForAdapterPosition(0), 1);
        assertNull(result.getBackground());
    }
}
