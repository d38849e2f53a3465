/*
 * Logs any object at info level as its String.valueOf text, so null prints "null"; the
 * one-argument form uses the RxLogTool tag.
 */
package com.dorronia.saitong.utils.rxutils;

import android.util.Log;

/**
 * 日志输出
 */
public class RxLogTool {

    private static final String TAG = "RxLogTool";

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
