/**
 * Stand-in for AppUpdate's HttpManager (com.vector.update_app, WVector), which no registry serves:
 * the network layer the app supplies (utils/AppUpdateUtil) and UpdateAppManager drives. The
 * callbacks may arrive on any thread.
 */
package com.vector.update_app;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.Map;

public interface HttpManager {

    /** Asks url with params by GET; the answer's body goes to callBack.onResponse. */
    void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    /** As asyncGet, by POST. */
    void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack);

    /** Downloads url into the folder path as fileName, reporting progress and the file. */
    void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        /** progress from 0 to 1 of total bytes. */
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
