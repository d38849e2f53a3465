/*
 * Loads the sign-in class list and the students of a class from the school API. Both request
 * methods obtain a SchoolService from the repository manager kept by BaseModel and return its
 * Observable as is, so the request is sent only on subscription. Gson and Application are set
 * after construction and nulled in onDestroy, so they must not be read after it.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.SignContract;
import com.dorronia.saitong.mvp.model.api.service.SchoolService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StuResult;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignModel extends BaseModel implements SignContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<SignVo>>> requesClassVo(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).requesClassVo(map);
    }

    @Override
    public Observable<BaseResponse<StuResult<List<StudentVo>>>> requestClassStudent(Map<String, String> map) {
        // The student list here arrives wrapped in StuResult, unlike the plain list returned by
        // requesClassVo.
        return mRepositoryManager.obtainRetrofitService(SchoolService.class).requestClassStudent(map);
    }


}
