package com.dorronia.saitong.utils;

import java.util.Map;
import java.util.SortedMap;

/**
 * 请求签名
 */
public class KeyUtils {

    /**
     * Joins the pairs in key order as "k1=v1&k2=v2..." and returns N_Utils.getMD5 of that text.
     * For {currpage=1, device=android} the input is "currpage=1&device=android".
     */
    public static String createKey(SortedMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return N_Utils.getMD5(sb.toString());
    }
}
