package com.solvetec.topmessage.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that was resumed last, so a banner can be added to its window. init must be
 * called once from the Application to start tracking.
 */
public class TopActivityManager {

    private static final TopActivityManager sInstance = new TopActivityManager();

    private WeakReference<Activity> mCurrentActivity;

    private TopActivityManager() {
    }

    public static TopActivityManager getInstance() {
        return sInstance;
    }

    /**
     * The activity resumed last and not yet destroyed, or null before any activity has resumed.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity != null ? mCurrentActivity.get() : null;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (getCurrentActivity() == activity) {
                    mCurrentActivity = null;
                }
            }
        });
    }
}
