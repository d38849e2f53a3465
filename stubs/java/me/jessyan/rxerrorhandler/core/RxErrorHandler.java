/**
 * Stand-in for RxErrorHandler's RxErrorHandler (me.jessyan.rxerrorhandler), which no registry serves:
 * receives the errors of ErrorHandleSubscriber streams and logs them.
 */
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable throwable) {
        Log.w(TAG, "Error in an Rx stream", throwable);
    }
}
