package com.dorronia.saitong.utils.rxutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity跳转
 */
public class RxActivityTool {

    public static void skipActivity(Context context, Class<?> goal) {
        skipActivity(context, goal, null);
    }

    /**
     * A non-null bundle is passed on as the intent's extras.
     */
    public static void skipActivity(Context context, Class<?> goal, Bundle bundle) {
        Intent intent = new Intent(context, goal);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Starts goal as the only activity of a new task, which clears every other activity of the
     * app, and finishes the calling activity.
     */
    public static void skipActivityAndFinishAll(Context context, Class<?> goal) {
        Intent intent = new Intent(context, goal);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
