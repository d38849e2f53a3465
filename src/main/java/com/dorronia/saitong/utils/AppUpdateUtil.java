/*
 * Implements the update library's HttpManager with RxJava and OkHttp. asyncPost ignores its url
 * and params and instead subscribes to the version-check Observable given to the constructor,
 * handing the response back to the library as JSON. download fetches the url into a fixed package
 * file and wraps the transfer in an Observable<Long>: the first value is the total length and each
 * later value is the number of bytes written so far. An observer on the main thread turns these
 * values into progress calls and reports the file on completion. isFirst and fileTotalLength are
 * instance state that the observer shares across its callbacks.
 */
package com.dorronia.saitong.utils;

import android.os.Environment;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.vector.update_app.HttpManager;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TAppversionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * 自定义更新方式，使用RxJava下载，同时处理错误
 */

public class AppUpdateUtil implements HttpManager {

    /**
     * Subscribed again on every asyncPost; its result, not the library's request, decides the
     * version check.
     */
    private Observable<BaseResponse<TAppversionBean>> mObservable;
    private RxErrorHandler mRxErrorHandler;
    /**
     * Written only by the download observer: true until the first value arrives, which then sets
     * fileTotalLength.
     */
    private boolean isFirst = true;
    private long fileTotalLength = 0;

    public AppUpdateUtil(Observable<BaseResponse<TAppversionBean>> mObservable, RxErrorHandler mRxErrorHandler) {
        this.mObservable = mObservable;
        this.mRxErrorHandler = mRxErrorHandler;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {

    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {
        // Work runs on the io scheduler and results arrive on the main thread. Errors go to
        // mRxErrorHandler, so callBack is called only for a non-null response.
        mObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TAppversionBean>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TAppversionBean> baseResponse) {
                        // The response is serialized back to a JSON string because the library's
                        // Callback takes a string.
                        if (baseResponse != null)
                            callBack.onResponse(new Gson().toJson(baseResponse));
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull FileCallback callback) {
        Timber.e("url:" + url);
        // The package is written to appfiles/apk/test.apk under external storage.
        final File file = getFile("test.apk");
        if (file == null) {
            callback.onError("无法创建下载文件");
            return;
        }
        OkHttpClient client = new OkHttpClient();
        // enqueue runs the request on OkHttp's own threads, so the emitter fires from there;
        // observeOn moves every callback to the main thread.
        final Call call = client.newCall(new Request.Builder().url(url).build());
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(final ObservableEmitter<Long> emitter) throws Exception {
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures go straight to callback on OkHttp's thread and bypass
                        // the observer's onError.
                        Timber.e(e.toString());
                        callback.onError(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // An error status such as 404 carries no package: it is reported, not saved.
                        if (!response.isSuccessful()) {
                            // The response is closed before the error is signalled, so the
                            // connection is released.
                            response.close();
                            emitter.onError(new IOException(response.toString()));
                            return;
                        }
                        ResponseBody responseBody = response.body();

                        if (responseBody != null) {
                            // the first emitted value is the total length
                            final long length = responseBody.contentLength();
                            emitter.onNext(length);

                            InputStream is = responseBody.byteStream();
                            FileOutputStream fos = null;
                            // Each 2048-byte chunk is flushed and followed by the running total.
                            // For a 5000-byte file whose reads fill the buffer, the values are
                            // 5000 (the length), then 2048, 4096, 5000.
                            byte[] buf = new byte[2048];
                            long sum = 0;
                            int len = 0;
                            // A read or write that fails ends the download with the error; both
                            // streams are closed either way.
                            try {
                                fos = new FileOutputStream(file);//保存到本地
                                do {
                                    len = is.read(buf);
                                    if (len == -1) {
                                        break;
                                    }
                                    fos.write(buf, 0, len);
                                    fos.flush();
                                    sum += len;
                                    emitter.onNext(sum);
                                } while (true);
                            } catch (IOException e) {
                                emitter.onError(e);
                                return;
                            } finally {
                                is.close();
                                if (fos != null) {
                                    fos.close();
                                }
                            }

                            // Sent only after both streams are closed, so the file is complete
                            // when onResponse receives it.
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each download reads its own total length from its first value.
                        isFirst = true;
                        // Called once per download, before any progress value.
                        callback.onBefore();
                    }

                    @Override
                    public void onNext(Long sum) {
                        if (isFirst) {
                            fileTotalLength = sum;
                            isFirst = false;
                        }
                        // With a total of 5000 and 2048 bytes written, the fraction is 2048 / 5000
                        // = 0.4096.
                        callback.onProgress((float) sum / fileTotalLength, fileTotalLength);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.toString());
                        callback.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        callback.onResponse(file);
                    }
                });
    }

    /**
     * Builds <external storage>/appfiles/apk/<fileName> and creates the two directories when they
     * are missing. The file itself is created or truncated later by FileOutputStream. Returns null
     * when either level cannot be made a directory.
     */
    private File getFile(String fileName) {
        String sdCard = Environment.getExternalStorageDirectory().getAbsolutePath();
        File fileDir = new File(sdCard + "/appfiles");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        if (fileDir.exists() && fileDir.isDirectory()) {
            File file = new File(fileDir, "/apk");
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists() && file.isDirectory()) {
                file = new File(file, "/" + fileName);
                return file;
            }
        }
        return null;
    }

}
