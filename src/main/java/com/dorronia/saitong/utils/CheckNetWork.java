package com.dorronia.saitong.utils;

import android.content.Context;

import com.dorronia.saitong.utils.rxutils.RxNetTool;

/**
 * 网络检查
 */
public class CheckNetWork {

    /**
     * True when there is a connected network (RxNetTool gives -1 when there is none).
     */
    public static boolean isNetworkAvailable(Context context) {
        return RxNetTool.getNetWorkType(context) != -1;
    }
}
