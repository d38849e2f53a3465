/*
 * Checks toHanyuPinyinFirst for Chinese, Latin, digit-led, symbol and empty names, using a single
 * helper instance.
 */
package com.dorronia.saitong.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The index letter of a name: pinyin initial of a Chinese character, a Latin letter in upper case, else "#". */
public class HanyuPinyinHelperTest {

    @Test
    public void firstLetterOfChineseLatinAndOtherNames() {
        HanyuPinyinHelper helper = new HanyuPinyinHelper();
        assertEquals("W", helper.toHanyuPinyinFirst("王老师"));
        assertEquals("L", helper.toHanyuPinyinFirst("李妈妈"));
        // Single characters whose initials are A, Y and Z test the letters at the ends of the
        // alphabet.
        assertEquals("A", helper.toHanyuPinyinFirst("啊"));
        assertEquals("Y", helper.toHanyuPinyinFirst("亚"));
        assertEquals("Z", helper.toHanyuPinyinFirst("匝"));
        assertEquals("Z", helper.toHanyuPinyinFirst("座"));
        assertEquals("A", helper.toHanyuPinyinFirst("alice"));
        assertEquals("B", helper.toHanyuPinyinFirst("Bob"));
        // Only the first character counts: the leading "1" gives "#", even though Chinese
        // characters follow it.
        assertEquals("#", helper.toHanyuPinyinFirst("1号玩家"));
        assertEquals("#", helper.toHanyuPinyinFirst("☆"));
        // An empty name yields "#" instead of an error.
        assertEquals("#", helper.toHanyuPinyinFirst(""));
    }
}
