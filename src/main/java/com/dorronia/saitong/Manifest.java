/*
 * Defines the custom JPush message permission name as a string constant.
 */
package com.dorronia.saitong;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.dorronia.saitong.permission.JPUSH_MESSAGE";
    }
}
