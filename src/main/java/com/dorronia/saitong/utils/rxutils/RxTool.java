package com.dorronia.saitong.utils.rxutils;

/**
 * 通用工具
 */
public class RxTool {

    private static long lastClickTime;

    /**
     * True when this click comes less than millis after the last accepted click; such a click is
     * not recorded, so the interval is measured from the last accepted one.
     */
    public static boolean isFastClick(int millis) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= millis) {
            lastClickTime = curClickTime;
            return false;
        }
        return true;
    }
}
