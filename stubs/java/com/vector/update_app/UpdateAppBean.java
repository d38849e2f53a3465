/**
 * Stand-in for AppUpdate's UpdateAppBean (com.vector.update_app), which no registry serves: what
 * the caller's UpdateCallback.parseJson makes of the version answer.
 */
package com.vector.update_app;

public class UpdateAppBean {
    private boolean update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;

    public boolean isUpdate() {
        return update;
    }

    /** Whether the answer names a version newer than the installed one. */
    public UpdateAppBean setUpdate(boolean update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }
}
