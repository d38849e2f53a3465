/*
 * Logs out from the settings screen. After a start through the welcome screen puts the user
 * online, the test opens settings from the "me" page. It checks that leaving settings with Back
 * keeps the push alias, and that confirming the exit row's dialog clears the token, takes the user
 * offline and restarts at login with the task cleared. A later welcome launch must then lead to
 * login.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.fragment.MyFragment;
import com.dorronia.saitong.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The settings screen of the "me" page, whose row logs out. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Stored before every test; both welcome screen launches below run with this value.
        SPUtils.put(Host.app(), "isfirst", "nofirst");
    }

    @Test
    public void settingRowLogsOutAndTheNextLaunchGoesToLogin() throws Exception {
        // Logged in before; this start of the app puts the user online.
        Host.login("teacher", "123456").finish();
        Host.socket();
        Host.launch(WelcomeActivity.class);
        // 2900 ms of idle time is allowed for the welcome screen to pass on to the next activity.
        Host.idle(2900);
        MainActivity main = Host.next();
        assertTrue(Host.await(() -> StandInServer.online(1)));
        Host.tab(main, MyFragment.class).getView().findViewById(R.id.me_setting).performClick();
        Intent settings = Host.started(MeSettingActivity.class);
        // Left with Back, the screen keeps the push alias.
        JPushInterface.CALLS.clear();
        // A separate instance is run through its whole lifecycle without the exit row being
        // touched, so any alias deletion here would come from leaving the screen alone.
        Robolectric.buildActivity(MeSettingActivity.class, settings).setup().pause().stop().destroy();
        assertFalse(JPushInterface.CALLS.contains("deleteAlias 1000"));
        // The same intent is launched again for the real logout.
        MeSettingActivity setting = Host.launch(settings);
        assertEquals("设置", setting.getSupportActionBar().getTitle());

        setting.findViewById(R.id.exitLayout).performClick();
        // The exit row only opens a confirmation; logging out happens on the positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.zj_dialog_positive).performClick();
        Intent login = Host.started(LoginActivity.class);
        // The task is cleared, so Back from login cannot return to the logged-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(Host.await(() -> !StandInServer.online(1)));
        assertEquals("", SPUtils.get(Host.app(), "token", ""));

        Host.launch(WelcomeActivity.class);
        Host.idle(2900);
        // With the token cleared, the welcome screen goes to login instead of main.
        assertTrue(Host.next() instanceof LoginActivity);
    }
}
