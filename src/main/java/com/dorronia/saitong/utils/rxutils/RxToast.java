package com.dorronia.saitong.utils.rxutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorronia.saitong.app.MyApp;

/**
 * 提示信息，使用应用的Context，可在任意线程调用
 */
public class RxToast {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void error(String message) {
        show(message);
    }

    public static void normal(String message) {
        show(message);
    }

    /**
     * Shows the toast at once on the main thread; from any other thread it is posted to the main
     * looper.
     */
    private static void show(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
