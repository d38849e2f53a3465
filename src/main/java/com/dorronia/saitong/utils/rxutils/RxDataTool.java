package com.dorronia.saitong.utils.rxutils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 数据处理
 */
public class RxDataTool {

    /**
     * True for null, an empty CharSequence, an empty Collection or Map, and an empty array.
     * Any other object counts as not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * Parses a decimal int; text that is not a number (or null) gives 0.
     */
    public static int stringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
