/*
 * Activity-scoped network data source for the message detail screen. Each method fetches the
 * MessageService Retrofit interface from the repository manager and forwards its arguments
 * unchanged, returning the service's Observable. History and group history take a map of request
 * values. Text sending takes a single string. Image upload takes a description body and a
 * multipart file part. The result is returned without mapping, threading or error handling, which
 * are left to the caller.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.mvp.model.api.service.MessageService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.RfileVo;
import com.dorronia.saitong.socket.TMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then clears the injected fields, so later access to mGson or
     * mApplication finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TMessage>>> getRemoteHistory(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getRemoteHistory(map);
    }

    @Override
    public Observable<BaseResponse<String>> sendTextMsg(String jsontring) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).sendTextMsg(jsontring);
    }

    @Override
    public Observable<BaseResponse<RfileVo>> uploadImg(RequestBody description, MultipartBody.Part file) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).uploadImg(description, file);
    }

    /**
     * Returns the raw response body instead of a BaseResponse, so the subscriber has to read the
     * stream and close it itself.
     */
    @Override
    public Observable<ResponseBody> downLoadFile(String url) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).downLoadFile(url);
    }

    /**
     * Same shape as getRemoteHistory, but sent to the group history endpoint of the same service.
     */
    @Override
    public Observable<BaseResponse<List<TMessage>>> getRemoteGroupHistory(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getRemoteGroupHistory(map);
    }
}
