/**
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, 0.9.x form: built from an Activity),
 * which no registry serves. The constructor attaches a headless framework Fragment that asks for
 * permissions and receives the answers; requestEach emits one Permission per name, then completes.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Activity mActivity;
    private final RequestFragment mFragment;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
        FragmentManager fragmentManager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        this.mFragment = fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            mFragment.mEmitter = emitter;
            mFragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
        });
    }

    /** Must stay public with a no-arg constructor so the system can re-create it. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        ObservableEmitter<Permission> mEmitter;

        public RequestFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) {
                return;
            }
            ObservableEmitter<Permission> emitter = mEmitter;
            mEmitter = null;
            for (int i = 0; i < permissions.length; i++) {
                emitter.onNext(new Permission(permissions[i],
                        grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            emitter.onComplete();
        }
    }
}
