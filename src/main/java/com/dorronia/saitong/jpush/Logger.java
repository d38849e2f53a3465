/*
 * Forwards info messages to Android's Log.i under the caller's tag.
 */
package com.dorronia.saitong.jpush;

import android.util.Log;

//日志输出
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
