package com.dorronia.saitong.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The MD5 that signs the points requests (KeyUtils). */
public class N_UtilsTest {

    @Test
    public void md5IsThirtyTwoHexDigitsWithLeadingZeros() {
        assertEquals("0cc175b9c0f1b6a831c399e269772661", N_Utils.getMD5("a"));
    }
}
