package com.dorronia.saitong.myInterface;

import com.dorronia.saitong.socket.TMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

//消息接收监听器管理
public class ReceiveMsgManager {
    // Messages arrive on the socket's thread while screens add and remove themselves on the main
    // thread, so the list is copied on each change.
    private static List<ReceiveMsgInterface> obserList = new CopyOnWriteArrayList<>();

    //添加回调到管理队列中
    public static void addObserver(ReceiveMsgInterface observer) {
        if (!obserList.contains(observer)) {
            obserList.add(observer);
        }
    }

    //从队列中移除回调
    public static void removeObserver(ReceiveMsgInterface observer) {
        if (obserList.contains(observer)) {
            obserList.remove(observer);
        }
    }

    //单独更新某个对象

    public static void updataSingle(ReceiveMsgInterface observer, TMessage tm) {
        observer.receiveMsg(tm);
    }

    //接收到消息后,更新所有的回调
    public static void updateObserver(TMessage tm) {
        for (int i = 0; i < obserList.size(); i++) {
            ReceiveMsgInterface receiveMsgInterface = obserList.get(i);
            receiveMsgInterface.receiveMsg(tm);
        }
    }


}
