package com.solvetec.topmessage.util;

import android.content.Context;

/**
 * 状态栏
 */
public class BarUtil {

    /**
     * Height of the status bar in pixels, from the system dimen status_bar_height; 0 if the system
     * has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
