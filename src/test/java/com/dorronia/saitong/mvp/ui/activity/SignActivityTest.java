/*
 * Logs in as the teacher, launches SignActivity and checks its views: the summary line, the
 * attendance rate, the class tabs in rv_indicate, the filter chips in rv_filter and the student
 * grid in rv_student. The helpers text, tap and students all read from the sign field that setUp
 * fills, so setUp must run before them. tap and students idle the looper so the adapters have
 * bound their rows before anything is read.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teacher's class attendance, its filter and the way to one student's records. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    /**
     * Set anew by setUp for each test.
     */
    private SignActivity sign;

    @Before
    public void setUp() throws Exception {
        Host.server();
        // Closes the MainActivity that the login returns, so SignActivity is the only screen under
        // test.
        Host.login("teacher", "123456").finish();
        sign = Host.launch(SignActivity.class);
    }

    private String text(int id) {
        return ((TextView) sign.findViewById(id)).getText().toString();
    }

    private void tap(int list, int position) {
        Host.idle(100);
        ((RecyclerView) sign.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(100);
    }

    /** The names the student grid shows. */
    private List<String> students() {
        Host.idle(100);
        RecyclerView grid = sign.findViewById(R.id.rv_student);
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so the list holds the visible names, not every adapter
        // item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void classTabsCountsAndAStudentsRecords() throws Exception {
        assertTrue(Host.await(() -> text(R.id.tv_singrecoder).equals("本班共3人，出勤2人，缺勤1人")));
        // 2 present out of 3 gives 2/3, which shows as 66.7% at one decimal.
        assertEquals("66.7%", text(R.id.tv_rate));
        assertEquals("签到", sign.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("李小明", "王小红", "Tom"), students());
        // The first two texts Host.texts returns must be the two class tabs, in this order.
        assertEquals(Arrays.asList("三年级二班", "四年级一班"), Host.texts(sign).subList(0, 2));

        // Tab position 1 is the second class, with one student who is present, so the rate is 1/1
        // = 100.0%.
        tap(R.id.rv_indicate, 1);
        assertTrue(Host.await(() -> text(R.id.tv_singrecoder).equals("本班共1人，出勤1人，缺勤0人")));
        assertEquals("100.0%", text(R.id.tv_rate));
        assertEquals(Arrays.asList("赵小刚"), students());

        tap(R.id.rv_student, 0);
        Intent detail = Host.started(SignDetailActivity.class);
        // The tapped student's id (104) and name reach the detail screen as extras.
        assertEquals(104, detail.getIntExtra("ssouserid", 0));
        assertEquals("赵小刚", detail.getStringExtra("sname"));
    }

    @Test
    public void filterNarrowsTheClassAndHoldsOverAClassSwitchAndARefresh() throws Exception {
        assertTrue(Host.await(() -> students().size() == 3));
        // Filter position 1 leaves only Tom of the three students.
        tap(R.id.rv_filter, 1);
        assertEquals(Arrays.asList("Tom"), students());
        tap(R.id.rv_indicate, 1);
        assertTrue(Host.await(() -> text(R.id.tv_singrecoder).equals("本班共1人，出勤1人，缺勤0人")));
        // The filter stays on after the class switch: the second class's only student fails it, so
        // the grid is empty while the summary still counts the whole class.
        assertEquals(Arrays.asList(), students());
        tap(R.id.rv_indicate, 0);
        assertTrue(Host.await(() -> text(R.id.tv_singrecoder).equals("本班共3人，出勤2人，缺勤1人")));
        assertEquals(Arrays.asList("Tom"), students());
        // Filter position 2 keeps two of the three students, in grid order.
        tap(R.id.rv_filter, 2);
        assertEquals(Arrays.asList("李小明", "Tom"), students());

        SwipeRefreshLayout refresh = sign.findViewById(R.id.refresh_layout);
        // Refreshing is set true before onRefresh, so the wait on !isRefreshing passes only once
        // the reload has ended.
        refresh.setRefreshing(true);
        sign.onRefresh();
        assertTrue(Host.await(() -> !refresh.isRefreshing()));
        assertEquals(Arrays.asList("李小明", "Tom"), students());
        // Filter position 0 brings back all three students.
        tap(R.id.rv_filter, 0);
        assertEquals(3, students().size());
    }
}
