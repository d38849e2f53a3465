/*
 * Callbacks an activity implements to follow socket connection state and incoming text messages.
 */
package com.dorronia.saitong.socket;

//用于activity交互
public interface SocketListener {
    void onOpend();

    void onMessageArrived(String message);

    void onClosed();

    void onConnetting();
}
