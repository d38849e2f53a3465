package com.dorronia.saitong.utils.rxutils;

/**
 * 数据处理
 */
public class RxDataTool {

    /**
     * True for null and an empty CharSequence; any other object counts as not empty.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0);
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
