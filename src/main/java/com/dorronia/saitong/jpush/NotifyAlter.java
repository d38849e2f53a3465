/*
 * Single-method callback that NotifyManager stores as an observer.
 */
package com.dorronia.saitong.jpush;

//推送通知回调
public interface NotifyAlter {
    void notifyData();
}
