/**
 * Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config), which no registry
 * serves. CHOOSE_REQUEST is a switch label in the app, so both values are compile-time constants.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
