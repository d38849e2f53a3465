/*
 * Callback for network changes; SocketService treats a type of -1 as no network.
 */
package com.dorronia.saitong.myInterface;

//接口回调类
public interface NetInterface {
    public void netType(int type);
}
