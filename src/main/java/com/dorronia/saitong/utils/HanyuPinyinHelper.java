package com.dorronia.saitong.utils;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母
 * <p>
 * Level-1 characters of GB2312 (0xB0A1-0xD7F9) are ordered by pinyin, so the letter is found by
 * the range the character's GB2312 code falls in. Level-2 characters (ordered by radical) and
 * characters outside GB2312 have no letter here.
 */
public class HanyuPinyinHelper {

    private static final Charset GB2312 = Charset.forName("GB2312");

    // 每个字母在GB2312一级汉字中的起始编码，最后一个是一级汉字的结束位置（I、U、V没有汉字）
    private static final int[] CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S',
            'T', 'W', 'X', 'Y', 'Z'};

    public HanyuPinyinHelper() {
    }

    /**
     * Returns the upper-case first letter of the first character: its pinyin initial for a
     * Chinese character, the letter itself for a Latin letter, and "#" for anything else
     * (digits, symbols, an empty string).
     */
    public String toHanyuPinyinFirst(String str) {
        if (str.length() == 0) {
            return "#";
        }
        char c = str.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= CODES[i] && code < CODES[i + 1]) {
                    return String.valueOf(LETTERS[i]);
                }
            }
        }
        return "#";
    }
}
