package com.dorronia.saitong.utils;

public class ImageUrlUtils {
    public static String getAllUrl(String url) {
        if(url==null||"".equals(url)) return null;
        if(!url.startsWith("http")) {
            url = "http://file.example/static/" + url;
        }
        return url;
    }
}
