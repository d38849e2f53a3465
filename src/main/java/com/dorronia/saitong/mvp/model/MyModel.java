/*
 * Fragment-scoped model that sends score and sign requests to UserService and asks AppService for
 * app update information. Each request goes through the Retrofit service obtained from the
 * repository manager. The score and sign methods pass the caller's sorted parameter map unchanged.
 * The update check builds its own parameters. Each result is the service's Observable, returned
 * without added threading or error handling.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.MyContract;
import com.dorronia.saitong.mvp.model.api.service.AppService;
import com.dorronia.saitong.mvp.model.api.service.UserService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TAppversionBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup first, then the injected fields are cleared, so they read null after the model
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<String>> initScore(SortedMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).initScore(params);
    }

    /**
     * Uses a raw BaseResponse with no type argument, so the subscriber gets no typed payload from
     * this call.
     */
    @Override
    public Observable<BaseResponse> initSign(SortedMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).initSign(params);
    }

    @Override
    public Observable<BaseResponse> fetchSign(SortedMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).fetchSign(params);
    }

    /**
     * Builds a new map on every call with the fixed values versiontype 1 and device pad, and takes
     * no caller input. Changing either value changes what every caller asks the update endpoint
     * for.
     */
    @Override
    public Observable<BaseResponse<TAppversionBean>> updateApp() {
        Map<String, String> map = new HashMap<>();
        map.put("versiontype","1");
        map.put("device","pad");
        return mRepositoryManager.obtainRetrofitService(AppService.class).appUpdate(map);
    }


}
