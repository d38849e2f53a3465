/*
 * Click listener base that calls onRepeatClick only when RxTool.isFastClick, given the
 * minimum-interval constant, returns false; otherwise it shows a toast asking the user not to
 * click repeatedly.
 */
package com.dorronia.saitong.utils.rxutils.interfaces;

import android.view.View;

import com.dorronia.saitong.utils.rxutils.RxToast;
import com.dorronia.saitong.utils.rxutils.RxTool;

/**
 * <pre>
 *     desc   : 自定义点击事件监听--->连续快速点击
 * </pre>
 */
public abstract class OnRepeatClickListener implements View.OnClickListener {
    /**
     * 最短点击间隔
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onClick(View v) {
        if (!RxTool.isFastClick(MIN_CLICK_DELAY_TIME)) {
            onRepeatClick(v);
        } else {
            RxToast.normal("请不要重复点击");
        }
    }

    public abstract void onRepeatClick(View v);
}
