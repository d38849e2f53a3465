/**
 * Stand-in for MVPArms' PermissionUtil (com.jess.arms), which no registry serves. Reports success
 * at once when the permission is already granted; otherwise asks through RxPermissions and reports
 * a denial as a failure (may be asked again) or as "never ask again".
 */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (rxPermissions.isGranted(permission)) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(permission).subscribe(new ErrorHandleSubscriber<Permission>(errorHandler) {
            @Override
            public void onNext(Permission p) {
                if (p.granted) {
                    requestPermission.onRequestPermissionSuccess();
                } else if (p.shouldShowRequestPermissionRationale) {
                    requestPermission.onRequestPermissionFailure(Collections.singletonList(p.name));
                } else {
                    requestPermission.onRequestPermissionFailureWithAskNeverAgain(Collections.singletonList(p.name));
                }
            }
        });
    }
}
