/**
 * Stand-in for PictureSelector's RxBus @Subscribe annotation (com.luck.picture.lib.rxbus2), which
 * no registry serves. The app only marks a method with it (ContactFragment) and never registers
 * with or posts to PictureSelector's bus, so the annotation type is all there is.
 */
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code() default -1;

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
