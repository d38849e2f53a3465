/**
 * Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), which no registry
 * serves. Only the "all media" choose mode the app asks for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }
}
