/*
 * Shows short toasts through MyApp's application context, so callers need no Context; error and
 * normal both go to show and look alike.
 */
package com.dorronia.saitong.utils.rxutils;

import android.widget.Toast;

import com.dorronia.saitong.app.MyApp;

/**
 * 提示信息，使用应用的Context
 */
public class RxToast {

    public static void error(String message) {
        show(message);
    }

    public static void normal(String message) {
        show(message);
    }

    private static void show(String message) {
        Toast.makeText(MyApp.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
