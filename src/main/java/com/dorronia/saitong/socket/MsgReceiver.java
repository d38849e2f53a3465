/*
 * Broadcast receiver that takes a serialized chat message out of a matching broadcast and hands it
 * to every listener registered with ReceiveMsgManager, on the thread that runs onReceive.
 */
package com.dorronia.saitong.socket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorronia.saitong.myInterface.ReceiveMsgManager;

/**
 * desc: 消息接收器
 */
public class MsgReceiver extends BroadcastReceiver{
    private static final String TAG = "聊天";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored; the action must not be null here.
        if (intent.getAction().equals("com.dorronia.receivemsg")){
            TMessage message= (TMessage) intent.getSerializableExtra("message");
            // A broadcast without a message extra is dropped and no listener is called.
            if (message!=null){
                Log.i(TAG, "接收广播:"+message);
                ReceiveMsgManager.updateObserver(message);
            }
        }
    }
}
