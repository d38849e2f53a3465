/*
 * Data access for user search: searchUser forwards the caller's search map to the searchUser call
 * of the ContactService Retrofit interface and returns an Observable of matching users without
 * subscribing to it. The repository manager arrives via the constructor, Gson and Application are
 * injected into fields afterward, and onDestroy sets both fields back to null.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.ListAddContract;
import com.dorronia.saitong.mvp.model.api.service.ContactService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ListAddModel extends BaseModel implements ListAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ListAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ImuserVo>>> searchUser(Map map) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).searchUser(map);
    }
}
