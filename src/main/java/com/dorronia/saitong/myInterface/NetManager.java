/*
 * Keeps one static list of network callbacks and pushes each new network type to every registered
 * one, in the order they were added. SocketService adds itself on each start command and removes
 * itself when destroyed.
 */
package com.dorronia.saitong.myInterface;

import java.util.ArrayList;
import java.util.List;

//网络监听器管理
public class NetManager {
    private static List<NetInterface> obserList = new ArrayList<>();

    //添加回调到管理队列中
    public static void addObserver(NetInterface observer) {
        // The contains check keeps one observer from being called twice for a single change.
        if (!obserList.contains(observer)) {
            obserList.add(observer);
        }
    }

    //从队列中移除回调
    public static void removeObserver(NetInterface observer) {
        if (obserList.contains(observer)) {
            obserList.remove(observer);
        }
    }

    //网络状态变化后,更新所有的回调
    public static void updateObserver(int type) {
        for (int i = 0; i < obserList.size(); i++) {
            NetInterface netInterface = obserList.get(i);
            netInterface.netType(type);
        }
    }
}
