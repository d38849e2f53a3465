/*
 * Tests the "me" tab as seen by the teacher, whose MyFragment setUp stores in me; text reads a
 * TextView from that fragment's view. The tests cover the name and point total, the daily sign-in,
 * and the update check: the download handed to the installer through a file provider, a refused
 * download, and the case of no newer version. Server state carries across calls within a test, so
 * a sign-in posted over HTTP shows on the next refresh and on a later launch.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.MainActivity;
import com.dorronia.saitong.R;
import com.dorronia.saitong.utils.SPUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The "me" page, the daily sign-in and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /**
     * Replaced in the first test when MainActivity is launched again.
     */
    private MyFragment me;

    @Before
    public void setUp() throws Exception {
        Host.server();
        me = Host.tab(Host.login("teacher", "123456"), MyFragment.class);
    }

    private String text(int id) {
        return ((TextView) me.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void mePageShowsTheUserAndReloadsOnRefresh() throws Exception {
        assertEquals("王芳", text(R.id.nickname));
        View avatar = me.getView().findViewById(R.id.headportrait);
        // Glide keeps its request in the view's tag; a completed request means the avatar has
        // loaded.
        assertTrue(Host.await(() -> ((com.bumptech.glide.request.Request) avatar.getTag()).isComplete()));
        assertTrue(Host.await(() -> text(R.id.scorenum).equals("13")));
        // The sleep and idle let any late answers land, so the label is known to still read 签到
        // (not yet signed in).
        Thread.sleep(500);
        Host.idle(0);
        assertEquals("签到", text(R.id.sigin_state_textview));

        // The user signs in on another device (after the first answers have arrived).
        Host.post("http://points.example/scoreDetail/signin", "ssouserid", "1",
                "token", (String) SPUtils.get(Host.app(), "token", ""));
        me.onRefresh();
        assertTrue(Host.await(() -> text(R.id.sigin_state_textview).equals("已签到") && text(R.id.scorenum).equals("18")));
        // Once signed in, the button no longer takes clicks.
        assertFalse(me.getView().findViewById(R.id.me_signin).isClickable());

        // A later open shows today's sign-in without a refresh.
        me = Host.tab(Host.launch(MainActivity.class), MyFragment.class);
        assertTrue(Host.await(() -> text(R.id.sigin_state_textview).equals("已签到")));
    }

    @Test
    public void signInAddsPointsOnceADay() throws Exception {
        assertTrue(Host.await(() -> text(R.id.scorenum).equals("13")));
        // 13 + 5 = 18.
        me.getView().findViewById(R.id.me_signin).performClick();
        assertTrue(Host.await(() -> text(R.id.scorenum).equals("18")));
        ImageView icon = me.getView().findViewById(R.id.signimg);
        assertEquals(R.mipmap.me_signin_y, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second click on the same day only shows the toast, and the total stays at 18.
        me.getView().findViewById(R.id.me_signin).performClick();
        assertTrue(Host.await(() -> "今天已经签到过了".equals(Host.toast())));
        assertEquals("18", text(R.id.scorenum));
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The update check offers a newer version in an AlertDialog, and its positive button
        // starts the download.
        me.getView().findViewById(R.id.me_update).performClick();
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A one-item array, so the lambda can store the intent it finds.
        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so earlier intents are passed
        // over until the ACTION_VIEW one arrives.
        assertTrue(Host.await(() -> (install[0] = shadowOf(Host.app()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer reads the file through the app's file provider (root "external").
        Uri apk = install[0].getData();
        assertEquals("com.dorronia.saitong.updatefileprovider", apk.getAuthority());
        // Stripping the provider root "/external/" gives the file's path relative to external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory(), apk.getPath().substring("/external/".length()));
        // The downloaded file must hold exactly the bytes the server sent.
        assertEquals("Stand-in package bytes for Saitong 1.1.0 (not an installable APK).",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aDownloadTheServerRefusesIsReportedAndNotInstalled() throws Exception {
        me.getView().findViewById(R.id.me_update).performClick();
        assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // Set after the dialog appears, so only the download fails.
        StandInServer.down = true;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Host.await(() -> Host.toast() != null && Host.toast().startsWith("下载失败")));
        // Empties the queue of started intents; none of them may be an install (ACTION_VIEW).
        for (Intent started; (started = shadowOf(Host.app()).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    @Test
    public void sameVersionSaysThereIsNone() throws Exception {
        // Sets the installed versionCode to 2; with that value, the check must report 已是最新版本
        // instead of offering a download.
        shadowOf(Host.app().getPackageManager()).getInternalMutablePackageInfo(Host.app().getPackageName()).versionCode = 2;
        me.getView().findViewById(R.id.me_update).performClick();
        assertTrue(Host.await(() -> "已是最新版本".equals(Host.toast())));
    }
}
