/**
 * Stand-in for AppUpdate's UpdateCallback (com.vector.update_app), which no registry serves: the
 * caller's part of UpdateAppManager.checkNewApp.
 */
package com.vector.update_app;

public interface UpdateCallback {
    /**
     * Turns the version answer into an UpdateAppBean. null means there is nothing to offer and the
     * callback has already told the user why (for example a failed answer).
     */
    UpdateAppBean parseJson(String json);

    /** The answer names no newer version. */
    void noNewApp();
}
