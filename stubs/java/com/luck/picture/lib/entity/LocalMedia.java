/**
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), which no registry
 * serves: one picked item, its file path and, when compression was requested and the item is an
 * image, the path of the compressed copy (null otherwise).
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private String compressPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
