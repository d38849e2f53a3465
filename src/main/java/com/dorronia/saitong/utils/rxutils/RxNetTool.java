package com.dorronia.saitong.utils.rxutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class RxNetTool {

    /**
     * -1 when there is no connected network; otherwise the ConnectivityManager type of the active
     * network (TYPE_MOBILE 0, TYPE_WIFI 1, ...).
     */
    public static int getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }
}
