/*
 * Registers a receiver for connectivity-change broadcasts. On each broadcast, the receiver reads
 * the current network type through RxNetTool and passes it to NetManager.updateObserver. The
 * caller keeps the returned receiver, which it needs in order to unregister it from the same
 * context.
 */
package com.dorronia.saitong.utils.rxutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dorronia.saitong.myInterface.NetManager;

public class RxBroadcastTool {

    //--------------------register net 监听 begin----------------------------
    public  static  BroadcastReceiverNetWork initRegisterReceiverNetWork(Context mContext) {
        BroadcastReceiverNetWork receiverNetWork = new BroadcastReceiverNetWork();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(receiverNetWork, intentFilter);
        return  receiverNetWork;
    }

    public static class BroadcastReceiverNetWork extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The type is read fresh from the context on every broadcast, not from the intent's
            // extras.
            NetManager.updateObserver(RxNetTool.getNetWorkType(context));
        }
    }
}
