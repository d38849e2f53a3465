/*
 * Callback for one chat message, sent by ReceiveMsgManager to each registered listener.
 */
package com.dorronia.saitong.myInterface;

import com.dorronia.saitong.socket.TMessage;

//接收消息接口回调类
public interface ReceiveMsgInterface {
    public void receiveMsg(TMessage tm);
}
