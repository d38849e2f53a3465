/*
 * Callback that receives each progress update as an int.
 */
package com.dorronia.saitong.utils.rxutils.interfaces;

public interface OnUpdateListener {
    void onUpdate(int progress);
}
