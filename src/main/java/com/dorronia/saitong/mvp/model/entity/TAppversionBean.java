package com.dorronia.saitong.mvp.model.entity;

/**
 * Latest app version from the update endpoint: version code and name, apk url and change log.
 */
public class TAppversionBean {
    private int versioncode;
    private String versionname;
    private String downloadurl;
    private String updatelog;

    public TAppversionBean() {
    }

    public int getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getUpdatelog() {
        return updatelog;
    }
}
