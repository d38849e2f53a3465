package com.dorronia.saitong.utils.rxutils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理
 */
public class RxTimeTool {

    /**
     * The current date and time formatted with the pattern, e.g. "yyyy-MM-dd" gives "2024-05-06".
     */
    public static String getCurrentDateTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Day of the week of a "yyyy-MM-dd" date (the app's date form): 1 = Monday ... 7 = Sunday.
     * Throws when the text cannot be parsed.
     */
    public static int stringForWeek(String pTime) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(pTime));
        int day = c.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }
}
