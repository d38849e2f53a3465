/*
 * Holds the base addresses for the school, file, score, IM REST, IM socket and update services,
 * plus two integer status values.
 */
package com.dorronia.saitong.mvp.model.api;

public interface Api {
    String aiSchool = "http://school-api.example/";
    String fileUrl ="http://files.example/";
    String scoreUrl ="http://points.example/";
    String imapiUrl ="http://im-api.example/";
    String socketUrl ="ws://im-server.example/init";
    String appUpdateUrl = "http://update.example/";

    int RequestSuccess = 0;
    int tokenInv = 2;
}
