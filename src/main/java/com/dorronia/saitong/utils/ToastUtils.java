/*
 * Forwards a message to MyToast.showMyToast with false as the third argument.
 */
package com.dorronia.saitong.utils;

import android.content.Context;

/**
 * 提示信息
 */
public class ToastUtils {

    public static void showMessage(Context context, String message) {
        MyToast.showMyToast(context, message, false);
    }
}
