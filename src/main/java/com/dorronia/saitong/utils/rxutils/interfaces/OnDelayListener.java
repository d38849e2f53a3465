/*
 * Callback with no arguments or result; implementers supply the action in doSomething.
 */
package com.dorronia.saitong.utils.rxutils.interfaces;

public interface OnDelayListener {
    void doSomething();
}
