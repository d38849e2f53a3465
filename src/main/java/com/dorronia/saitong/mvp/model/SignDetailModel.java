/*
 * Fetches per-student sign data for the detail screen from the school API. Each request method
 * asks the repository manager inherited from BaseModel for a SchoolService and returns its
 * Observable unchanged, so the request is sent only when a caller subscribes, and errors reach
 * that subscriber. Gson and Application are set by field injection after the constructor runs, and
 * onDestroy clears them.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.SignDetailContract;
import com.dorronia.saitong.mvp.model.api.service.SchoolService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignDetailModel extends BaseModel implements SignDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<StudentVo>>> requestStudent(Map map) {

        // The raw Map is handed to a form-encoded field map, so a null key or value makes Retrofit
        // throw when it builds the request.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).requestStudent(map);
    }

    @Override
    public Observable<BaseResponse<List<StudentVo>>> requestChild(Map map) {
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).requestChild(map);
    }
}
