/*
 * Walks the first launch through the guide: four pages, where only the last page's click opens
 * login and finishes the guide. A second welcome launch then goes straight to login.
 */
package com.dorronia.saitong.leadimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first launch shows the guide, its last page opens login, later launches skip it. */
@RunWith(RobolectricTestRunner.class)
public class LeadActivityTest {

    @Test
    public void firstLaunchShowsTheGuideOnce() {
        Host.launch(WelcomeActivity.class);
        Host.idle(2900);
        LeadActivity lead = Host.next();
        ViewPager pager = lead.findViewById(R.id.viewPager);
        LeadAdapter pages = (LeadAdapter) pager.getAdapter();
        assertEquals(4, pages.getCount());

        // A click on the first page starts nothing.
        pages.getData().get(0).performClick();
        assertEquals(null, Host.next());
        pager.setCurrentItem(3);
        // Gives the pager time to settle on the last page before its view is clicked.
        Host.idle(1000);
        pages.getData().get(3).performClick();
        assertTrue(Host.next() instanceof LoginActivity);
        assertTrue(lead.isFinishing());

        // The guide has been seen, so this launch skips it.
        Host.launch(WelcomeActivity.class);
        Host.idle(2900);
        assertTrue(Host.next() instanceof LoginActivity);
    }
}
