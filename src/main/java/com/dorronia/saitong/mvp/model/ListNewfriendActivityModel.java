/*
 * Data access for new-friend entries: getNewFriendList sends the request map to getListNewFirend
 * on the ContactService Retrofit interface and returns an Observable of NewFriend entries, and
 * editFriendReq forwards a string map to editFriendReq. The repository manager comes through the
 * constructor, Gson and Application are field-injected afterward, and onDestroy clears them.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.api.service.ContactService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.NewFriend;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ListNewfriendActivityModel extends BaseModel implements ListNewfriendActivityContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public ListNewfriendActivityModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse<List<NewFriend>>> getNewFriendList(Map map) {
		return mRepositoryManager.obtainRetrofitService(ContactService.class).getListNewFirend(map);
	}

	/**
	 * Returns an unsubscribed Observable; the caller subscribes and picks the threads.
	 */
	@Override
	public Observable<BaseResponse> editFriendReq(Map<String, String> map) {
		return mRepositoryManager.obtainRetrofitService(ContactService.class).editFriendReq(map);
	}

}
