/*
 * Checks the apps tab's lay_sign tile: after login it starts SignActivity for the teacher and
 * SignDetailActivity without a student name for the parent, and it is GONE for the alice account.
 * tile logs in afresh on each call, so one test can check two users.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.activity.SignActivity;
import com.dorronia.saitong.mvp.ui.activity.SignDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The apps tab's attendance tile, as the stored user type says. */
@RunWith(RobolectricTestRunner.class)
public class MyAppFragmentTest {

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    private View tile(String user) throws Exception {
        return Host.tab(Host.login(user, "123456"), MyAppFragment.class).getView().findViewById(R.id.lay_sign);
    }

    @Test
    public void teacherTileOpensClassAttendance() throws Exception {
        tile("teacher").performClick();
        assertNotNull(Host.started(SignActivity.class));
    }

    @Test
    public void parentTileOpensTheChildrensRecordsAndOtherUsersHaveNoTile() throws Exception {
        tile("parent").performClick();
        Intent detail = Host.started(SignDetailActivity.class);
        // With no sname extra, the detail screen lists the parent's own children.
        assertNull(detail.getStringExtra("sname"));

        assertEquals(View.GONE, tile("alice").getVisibility());
    }
}
