/**
 * Stand-in for the project's modified copy of ycuwq's DatePicker DatePickerDialogFragment
 * (com.ycuwq.datepicker.date), which no registry serves: a dialog with an android.widget.DatePicker
 * opened on today and an OK button that reports the chosen date (month 1-12) and closes the
 * dialog. The end-date picker (isStart false) does not go below the start date given to
 * setStartTime("yyyy-MM-dd").
 */
package com.ycuwq.datepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DatePickerDialogFragment extends DialogFragment {

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }

    private boolean isStart;
    private String mStartTime;
    private OnDateChooseListener mListener;

    /**
     * For the fragment manager, which re-creates fragments through the empty constructor.
     */
    public DatePickerDialogFragment() {
        this(true);
    }

    public DatePickerDialogFragment(boolean isStart) {
        this.isStart = isStart;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DatePicker picker = new DatePicker(getActivity());
        if (!isStart && mStartTime != null) {
            try {
                picker.setMinDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(mStartTime).getTime());
            } catch (ParseException e) {
                // An unreadable start date leaves the end picker without a minimum.
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(isStart ? "开始日期" : "结束日期")
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) ->
                        mListener.onDateChoose(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()))
                .create();
    }
}
