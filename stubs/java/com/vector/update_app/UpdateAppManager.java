/**
 * Stand-in for AppUpdate's UpdateAppManager (com.vector.update_app), which no registry serves.
 * checkNewApp asks updateUrl for the current version through the HttpManager (asyncPost when
 * setPost(true), else asyncGet) and lets the UpdateCallback parse the answer. A newer version is
 * offered in a dialog; accepting downloads the APK through HttpManager.download, with a progress
 * dialog, into the app's external cache (or internal cache) and hands the file to the package
 * installer (ACTION_VIEW, application/vnd.android.package-archive; a content Uri from
 * UpdateFileProvider on API 24+, file:// before). No newer version → UpdateCallback.noNewApp.
 * Errors reported by the HttpManager are shown as a toast.
 */
package com.vector.update_app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/**
 * Built once from its Builder with no further setters, it sends each version check with an empty
 * parameter map and no progress or busy indicator until an answer arrives. Every HttpManager
 * callback, including download progress, is moved onto the Activity's UI thread before parsing,
 * dialogs or toasts are touched, so the Activity must still be alive when answers come back. The
 * download file name is whatever follows the last slash of the APK URL.
 */
public class UpdateAppManager {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final boolean isPost;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        isPost = builder.isPost;
    }

    public void checkNewApp(final UpdateCallback callback) {
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                mActivity.runOnUiThread(() -> {
                    UpdateAppBean bean = callback.parseJson(result);
                    if (bean == null) {
                        return;
                    }
                    if (bean.isUpdate()) {
                        showUpdateDialog(bean);
                    } else {
                        callback.noNewApp();
                    }
                });
            }

            @Override
            public void onError(String error) {
                mActivity.runOnUiThread(() -> toast("检查更新失败：" + error));
            }
        };
        Map<String, String> params = Collections.emptyMap();
        if (isPost) {
            mHttpManager.asyncPost(mUpdateUrl, params, answer);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, params, answer);
        }
    }

    private void showUpdateDialog(final UpdateAppBean bean) {
        new AlertDialog.Builder(mActivity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(bean.getUpdateLog())
                .setPositiveButton("升级", (dialog, which) -> download(bean))
                .setNegativeButton("暂不升级", null)
                .show();
    }

    private void download(UpdateAppBean bean) {
        final ProgressDialog progressDialog = new ProgressDialog(mActivity);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        File dir = mActivity.getExternalCacheDir() != null ? mActivity.getExternalCacheDir() : mActivity.getCacheDir();
        String url = bean.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        mHttpManager.download(url, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                mActivity.runOnUiThread(progressDialog::show);
            }

            @Override
            public void onProgress(float progress, long total) {
                mActivity.runOnUiThread(() -> progressDialog.setProgress((int) (progress * 100)));
            }

            @Override
            public void onError(String error) {
                mActivity.runOnUiThread(() -> {
                    progressDialog.dismiss();
                    toast("下载失败：" + error);
                });
            }

            @Override
            public void onResponse(File file) {
                mActivity.runOnUiThread(() -> {
                    progressDialog.dismiss();
                    install(file);
                });
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".updatefileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    private void toast(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean isPost;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** Ask by POST instead of GET. */
        public Builder setPost(boolean post) {
            this.isPost = post;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
