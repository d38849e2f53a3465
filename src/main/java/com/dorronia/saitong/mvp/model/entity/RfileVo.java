package com.dorronia.saitong.mvp.model.entity;

/**
 * Result of a file upload: the stored file's relative url.
 */
public class RfileVo {
    private String fileUrl;

    public RfileVo() {
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public String toString() {
        return "RfileVo [fileUrl=" + fileUrl + "]";
    }
}
