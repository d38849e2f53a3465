/*
 * Holds a process-wide static list of NotifyAlter observers, adding each at most once and removing
 * it on request.
 */
package com.dorronia.saitong.jpush;

import java.util.ArrayList;
import java.util.List;

//推送通知监听器管理
public class NotifyManager {
    /**
     * Static, so an observer stays registered until removeObserver is called. contains() uses
     * equals, so an equal observer counts as a duplicate.
     */
    private static List<NotifyAlter> obserList = new ArrayList<>();

    //添加回调到管理队列中
    public static void addObserver(NotifyAlter observer) {
        if (!obserList.contains(observer)) {
            obserList.add(observer);
        }
    }

    //从队列中移除回调
    public static void removeObserver(NotifyAlter observer) {
        if (obserList.contains(observer)) {
            obserList.remove(observer);
        }
    }
}
