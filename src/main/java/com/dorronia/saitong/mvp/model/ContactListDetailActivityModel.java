/*
 * Data access for a contact detail screen, passing a caller-built request map to the
 * ContactService Retrofit interface obtained from the repository manager: isFriend checks
 * friendship and userDetail fetches a user's details. The repository manager comes in through the
 * constructor, while Gson and Application are assigned afterward by field injection and dropped
 * again in onDestroy.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract;
import com.dorronia.saitong.mvp.model.api.service.ContactService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.UserDetail;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ContactListDetailActivityModel extends BaseModel implements ContactListDetailActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactListDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the Observable without subscribing to it; the caller chooses the threads and
     * subscribes.
     */
    @Override
    public Observable<BaseResponse> isFriend(Map map) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getIsfriends(map);
    }

    @Override
    public Observable<BaseResponse<UserDetail>> userDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(ContactService.class).getUserdetail(map);
    }
}
