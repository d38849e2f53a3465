/*
 * Data access for a group list: getGroupList passes the caller's request map to getListGroup on
 * the ContactService Retrofit interface and returns an unsubscribed Observable of a User list. The
 * repository manager is supplied to the constructor, Gson and Application are injected into fields
 * afterward, and onDestroy releases both.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;
import com.dorronia.saitong.mvp.model.api.service.ContactService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ListGroupActivityModel extends BaseModel implements ListGroupActivityContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public ListGroupActivityModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse<List<User>>> getGroupList(Map map) {
		return mRepositoryManager.obtainRetrofitService(ContactService.class).getListGroup(map);
	}
}
