/*
 * Callback pair with hooks named for before and after a permission request.
 */
package com.dorronia.saitong.utils.rxutils.interfaces;

public interface OnRequestPermissionsListener {
    void onRequestBefore();

    void onRequestLater();
}
