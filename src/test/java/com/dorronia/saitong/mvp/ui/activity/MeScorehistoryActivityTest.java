/*
 * Checks the score history screen. It is reached by tapping the points on the "me" page, which
 * carry the total, and it splits the records into all, income and expense tabs. list() selects a
 * tab in the ViewPager and finds that tab's fragment by its "type" argument. lines() turns each
 * record row into a "type time ±points" string, with the sign read from the row's icon. The last
 * two tests cover a server that is down and paging that continues when the list's end is reached.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.fragment.MyFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The score history's three tabs, reached from the points on the "me" page. */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough to list the teacher's three records under the action bar.
@Config(qualifiers = "h640dp")
public class MeScorehistoryActivityTest {

    /**
     * The expected lines are dated relative to today, so they match records kept a fixed number of
     * days in the past whenever the test runs.
     */
    private static final String SIGN_IN = "签到 " + LocalDate.now().minusDays(1) + " 08:01:00 +5";
    private static final String DOWNLOAD = "下载 " + LocalDate.now().minusDays(3) + " 15:05:00 -2";
    private static final String UPLOAD = "上传 " + LocalDate.now().minusDays(5) + " 10:20:00 +10";
    /**
     * Set by each test before list() or lines() is used; both read their views from it.
     */
    private MeScorehistoryActivity history;

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    /** The list of the tab of the type, shown. */
    private RecyclerView list(int type) {
        ((ViewPager) history.findViewById(R.id.scorepager)).setCurrentItem(type);
        // The short idle lets the pager attach the selected tab's fragment before the fragment
        // list is searched.
        Host.idle(100);
        RecyclerView list = null;
        for (Fragment tab : history.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "type" argument rather than by their position in the
            // manager. If no fragment has that type yet, list stays null.
            if (tab.getArguments().getInt("type") == type) {
                list = tab.getView().findViewById(R.id.recycleView);
            }
        }
        return list;
    }

    /** The score lines the tab of the type lists, as "type time ±points". */
    private List<String> lines(int type) {
        RecyclerView list = list(type);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows that contain a score type view are records; the footer row has none and is
            // skipped.
            if (row.findViewById(R.id.scoretype) != null) {
                // The sign is not a text. The add icon means "+", and any other icon is written as
                // "-".
                int sign = shadowOf(((ImageView) row.findViewById(R.id.scorezj)).getDrawable()).getCreatedFromResId();
                lines.add(((TextView) row.findViewById(R.id.scoretype)).getText() + " " + ((TextView) row.findViewById(R.id.scoretime)).getText()
                        + " " + (sign == R.mipmap.me_score_list_add ? "+" : "-") + ((TextView) row.findViewById(R.id.scorenum)).getText());
            }
        }
        return lines;
    }

    @Test
    public void pointsOpenTheHistoryOfTheUsersRecords() throws Exception {
        MyFragment me = Host.tab(Host.login("teacher", "123456"), MyFragment.class);
        TextView points = me.getView().findViewById(R.id.scorenum);
        // 13 agrees with the three records listed below: 5 − 2 + 10.
        assertTrue(Host.await(() -> points.getText().toString().equals("13")));
        points.performClick();
        // The points click only records an intent; it is launched here by hand.
        history = Host.launch(Host.started(MeScorehistoryActivity.class));

        // The total shown is the "score" value carried in the intent, which is why the other tests
        // pass it as an extra.
        assertEquals("13", ((TextView) history.findViewById(R.id.scoretotal)).getText().toString());
        assertEquals("积分历史", history.getSupportActionBar().getTitle());
        TabLayout tabs = history.findViewById(R.id.scoretab);
        assertEquals(Arrays.asList("全部", "收入", "支出"), Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
        assertTrue(Host.await(() -> lines(0).equals(Arrays.asList(SIGN_IN, DOWNLOAD, UPLOAD))));
    }

    @Test
    public void incomeAndExpenseTabsSplitTheRecords() throws Exception {
        Host.login("teacher", "123456").finish();
        history = Host.launch(new Intent(Host.app(), MeScorehistoryActivity.class).putExtra("score", "13"));
        // Income holds the "+" records and expense the "-" ones, each in the same newest-first
        // order as the all tab.
        assertTrue(Host.await(() -> lines(1).equals(Arrays.asList(SIGN_IN, UPLOAD))));
        assertTrue(Host.await(() -> lines(2).equals(Arrays.asList(DOWNLOAD))));
    }

    @Test
    public void aServerThatIsDownLeavesTheTabsEmpty() throws Exception {
        Host.login("teacher", "123456").finish();
        // The server is taken down only after the login, so that only the history requests fail.
        StandInServer.down = true;
        history = Host.launch(new Intent(Host.app(), MeScorehistoryActivity.class).putExtra("score", "13"));
        Thread.sleep(1500);
        Host.idle(0);
        // The failed load leaves one item in the adapter and no records.
        assertEquals(1, list(0).getAdapter().getItemCount());
    }

    @Test
    public void laterPagesLoadAtTheEndOfTheListAndForATabWithNothingToShow() throws Exception {
        Host.login("lucky", "123456").finish();
        history = Host.launch(new Intent(Host.app(), MeScorehistoryActivity.class).putExtra("score", "10"));
        RecyclerView list = list(0);
        // Ten records and the footer.
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 11));
        // Positions 0 to 9 are the records, so scrolling to 10 reaches the footer, which asks for
        // the next page.
        list.smoothScrollToPosition(10);
        Host.idle(1000);
        Host.idle(2000);
        // The count can only grow past 11 once a second page has been appended.
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 13));
        // The ten newest records are uploads; the one download is on the second page.
        assertTrue(Host.await(() -> lines(2).equals(Arrays.asList("下载 " + LocalDate.now().minusDays(12) + " 09:00:00 -1"))));
    }
}
