/*
 * Checks how the welcome screen routes a later launch: a stored valid token opens the main screen
 * and logs the socket in again, while a stale token ends at the login screen with the task
 * cleared.
 */
package com.dorronia.saitong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.mvp.ui.activity.WelcomeActivity;
import com.dorronia.saitong.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A later launch routes by the stored token; a stale token is sent back to login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Marks the app as launched before, so the welcome screen skips the guide.
        SPUtils.put(Host.app(), "isfirst", "nofirst");
    }

    @Test
    public void storedTokenOpensMainAndLogsTheSocketIn() throws Exception {
        // Logging in stores the token. The socket is then closed until the server sees user 3
        // offline and restarted, so the welcome path itself must log it in.
        Host.login("alice", "123456").finish();
        Host.app().getSocketService().closeSocket();
        assertTrue(Host.await(() -> !StandInServer.online(3)));
        Host.socket();

        Host.launch(WelcomeActivity.class);
        // Runs the welcome screen's delayed routing.
        Host.idle(2900);
        assertTrue(Host.next() instanceof MainActivity);
        assertTrue(Host.await(() -> StandInServer.online(3)));
    }

    @Test
    public void staleTokenIsSentToLoginByTheFirstAnswer() throws Exception {
        SPUtils.put(Host.app(), "token", "stale");
        SPUtils.put(Host.app(), "user_id", 3);
        Host.launch(WelcomeActivity.class);
        Host.idle(2900);
        // Launches the started main screen. Its first server answer rejects the token and starts
        // login with FLAG_ACTIVITY_CLEAR_TASK set.
        Host.next();
        Intent login = Host.started(LoginActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
