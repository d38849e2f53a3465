/*
 * Checks SignDetailActivity's list of daily in and out times. rows reads each visible row of
 * rv_data as "yyyy-MM-dd in out", or as "empty" for the empty view. shows compares that list with
 * the expected rows. pick sets the start or end date through the activity's
 * DatePickerDialogFragment, as a user would. Every date counts back from TODAY, so day(n) and
 * pick(field, n) name the same day. Each test logs in and launches its own activity after setUp
 * has started the server.
 */
package com.dorronia.saitong.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Daily in/out records between two dates, for a parent's children or a teacher's student. */
@RunWith(RobolectricTestRunner.class)
public class SignDetailActivityTest {

    /**
     * Fixed when the class loads, so every day() and pick() call in a run works from the same
     * date.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private SignDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        Host.server();
    }

    /** Each row as "date in out", or the empty view's tip. */
    private List<String> rows() {
        Host.idle(100);
        RecyclerView list = detail.findViewById(R.id.rv_data);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView tip = row.findViewById(R.id.empty_tip_tv);
            // substring(0, 10) keeps only the yyyy-MM-dd part of the date text. A row that holds
            // empty_tip_tv is the list's empty view.
            rows.add(tip != null ? "empty" : ((TextView) row.findViewById(R.id.tv_date)).getText().toString().substring(0, 10)
                    + " " + ((TextView) row.findViewById(R.id.tv_in)).getText() + " " + ((TextView) row.findViewById(R.id.tv_out)).getText());
        }
        return rows;
    }

    private boolean shows(String... rows) {
        return rows().equals(Arrays.asList(rows));
    }

    private static String day(int daysAgo) {
        return TODAY.minusDays(daysAgo).toString();
    }

    /** Picks the date on the start or end picker, as the user does. */
    private void pick(int field, int daysAgo) {
        detail.findViewById(field).performClick();
        Host.idle(100);
        // The dialog is found by the tag it is shown under, so pick depends on that tag.
        Dialog dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DatePickerDialogFragment")).getDialog();
        LocalDate date = TODAY.minusDays(daysAgo);
        // DatePicker months count from 0, hence getMonthValue() - 1; for example, March (3) is
        // passed as 2.
        find((ViewGroup) dialog.getWindow().getDecorView()).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(100);
    }

    /**
     * Searches the dialog's view tree depth first and returns the first DatePicker it finds, or
     * null if there is none.
     */
    private static DatePicker find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            DatePicker found = child instanceof DatePicker ? (DatePicker) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void parentSeesTheChildrenAndTheChosenChildsRecords() throws Exception {
        Host.login("parent", "123456").finish();
        detail = Host.launch(SignDetailActivity.class);
        // With no date picked, the range covers only today: today's in time shows, and 暂无 stands
        // in the missing out column.
        assertTrue(Host.await(() -> shows(day(0) + " 07:42 暂无")));
        RecyclerView children = detail.findViewById(R.id.rv_child);
        // Child 1 in the strip is Tom, the parent's second child.
        assertEquals("Tom", ((TextView) children.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        children.getChildAt(1).performClick();
        // Tom has no record today, so the list shows only the empty view.
        assertTrue(Host.await(() -> shows("empty")));
        pick(R.id.lay_start, 2);
        // Moving the start back two days shows Tom's two earlier days; today has no record and
        // adds no row.
        assertTrue(Host.await(() -> shows(day(2) + " 暂无 16:38", day(1) + " 07:55 16:40")));
    }

    @Test
    public void recordsFollowTheDateRange() throws Exception {
        Host.login("teacher", "123456").finish();
        detail = Host.launch(new Intent(Host.app(), SignDetailActivity.class)
                .putExtra("userid", 101).putExtra("ssouserid", 101).putExtra("sname", "李小明"));
        assertTrue(Host.await(() -> shows(day(0) + " 07:42 暂无")));
        assertEquals(View.GONE, detail.findViewById(R.id.rv_child).getVisibility());

        pick(R.id.lay_start, 2);
        assertTrue(Host.await(() -> shows(day(2) + " 07:45 16:32", day(1) + " 07:40 16:35", day(0) + " 07:42 暂无")));
        // Moving the end to yesterday drops today's row.
        pick(R.id.lay_end, 1);
        assertTrue(Host.await(() -> shows(day(2) + " 07:45 16:32", day(1) + " 07:40 16:35")));
        // A start of today with an end of yesterday leaves no days in the range, so the empty view
        // shows.
        pick(R.id.lay_start, 0);
        assertTrue(Host.await(() -> shows("empty")));
    }
}
