/**
 * Stand-in for PictureSelector's RxBus ThreadMode (com.luck.picture.lib.rxbus2), which no registry
 * serves. Only needed as the type of Subscribe.threadMode(); nothing delivers events through it.
 */
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    CURRENT_THREAD, MAIN, NEW_THREAD
}
