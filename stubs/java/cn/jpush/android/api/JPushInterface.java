/**
 * Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api), which no registry
 * serves (and whose push service cannot run here). The alias calls the app makes only record
 * themselves in CALLS ("setAlias <sequence> <alias>", "deleteAlias <sequence>") for tests.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JPushInterface {
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        CALLS.add("setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        CALLS.add("deleteAlias " + sequence);
    }
}
