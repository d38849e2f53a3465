/*
 * Fragment-scoped model for the message list. getMessageList sends the id, token and device string
 * to the MessageService Retrofit interface, which it obtains from the repository manager. It
 * returns the service's Observable of the list response untouched.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.api.service.MessageService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, and then both injected fields are nulled, so they cannot be relied
     * on after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ImuserVo>>> getMessageList(String id, String token, String device) {
        return mRepositoryManager.obtainRetrofitService(MessageService.class).getMessageList(id, token, device);
    }

}
