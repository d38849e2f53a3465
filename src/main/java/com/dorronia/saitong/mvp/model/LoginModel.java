/*
 * Activity-scoped login data source. getUsers passes the username, password and device string to
 * the UserService Retrofit interface, which it fetches from the repository manager held by
 * BaseModel. It returns that Observable unchanged, with no threading or error handling added here.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.LoginContract;
import com.dorronia.saitong.mvp.model.api.service.UserService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then nulls the injected fields, so neither field may be used
     * after the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<User>> getUsers(String username, String password, String device) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUsers(username, password, device);
    }
}
