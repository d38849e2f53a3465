/*
 * Saves, reads and removes simple values in one private SharedPreferences file. put writes through
 * apply. get picks the typed getter from the default value's class.
 */
package com.dorronia.saitong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，所有数据存放在同一个SharedPreferences文件中
 */
public class SPUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * 保存数据，Integer 存为 int，其它类型存为字符串
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Only Integer keeps its type. Every other value, including Long, Boolean and null, is
        // stored as its String.valueOf text, so null is saved as "null".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk in the background, while a get in the same process sees the new
        // value at once.
        editor.apply();
    }

    /**
     * 读取数据，返回值的类型与默认值的类型（String 或 Integer）相同
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            // The default's type must match how the key was stored; for example, an Integer
            // default for a key saved as a String makes getInt throw ClassCastException.
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        // A default of any other type, or null, returns null without reading the file.
        return null;
    }

    /**
     * 移除某个key对应的值
     */
    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
