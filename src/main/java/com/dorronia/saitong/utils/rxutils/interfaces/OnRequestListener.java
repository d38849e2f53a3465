/*
 * Callback pair reporting a request outcome as a success or error message string.
 */
package com.dorronia.saitong.utils.rxutils.interfaces;

public interface OnRequestListener {

    void onSuccess(String msg);

    void onError(String error);
}
