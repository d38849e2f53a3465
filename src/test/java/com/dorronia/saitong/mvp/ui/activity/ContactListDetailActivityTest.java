package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add mode sets its button from the server's friendship answer (code 3 friends, 0 not). */
@RunWith(RobolectricTestRunner.class)
public class ContactListDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private static ContactListDetailActivity add(int user, String name) throws InterruptedException {
        Intent intent = new Intent(Host.app(), ContactListDetailActivity.class);
        intent.putExtra("firend_id", user);
        intent.putExtra("detailtype", "add");
        ContactListDetailActivity profile = Host.launch(intent);
        assertTrue(Host.await(() -> Host.texts(profile).contains(name)));
        return profile;
    }

    @Test
    public void friendGetsTheChatButtonAndOtherUsersTheAddButton() throws Exception {
        Host.login("alice", "123456").finish();
        ContactListDetailActivity friend = add(4, "Bob");
        assertEquals("详细资料", friend.getSupportActionBar().getTitle());
        assertTrue(friend.findViewById(R.id.sendbtn).isShown());
        assertFalse(friend.findViewById(R.id.addbtn).isShown());

        ContactListDetailActivity stranger = add(6, "1号玩家");
        assertTrue(stranger.findViewById(R.id.addbtn).isShown());
        assertFalse(stranger.findViewById(R.id.sendbtn).isShown());
        // Offline the request is not sent: the user is told and may try again.
        Host.client().closeBlocking();
        stranger.findViewById(R.id.addbtn).performClick();
        assertTrue(Host.await(() -> Host.texts(stranger).contains("发送好友请求失败，请检查网络")));
        assertTrue(stranger.findViewById(R.id.addbtn).isClickable());
        assertFalse(stranger.isFinishing());
        // The failed send starts a reconnect, which ends once the socket is open again.
        assertTrue(Host.await(Host::socketOpen));

        // Opened from a friend request the server answered: the profile without either button.
        Intent intent = new Intent(Host.app(), ContactListDetailActivity.class);
        intent.putExtra("firend_id", 5);
        intent.putExtra("detailtype", "friendrequest");
        ContactListDetailActivity requester = Host.launch(intent);
        assertTrue(Host.await(() -> Host.texts(requester).contains("张伟")));
        assertFalse(requester.findViewById(R.id.addbtn).isShown() || requester.findViewById(R.id.sendbtn).isShown());
    }
}
