/*
 * Data access for listing friends and creating a group: getFriendList sends the request map to
 * getMyContact on the ContactService Retrofit interface, the same endpoint ContactModel uses, and
 * createGroup passes a string map to createGroup. Both return Observables left for the caller to
 * subscribe to. Constructor injection supplies the repository manager; Gson and Application are
 * field-injected later and nulled in onDestroy.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.ListAddgroupContract;
import com.dorronia.saitong.mvp.model.api.service.ContactService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ListAddgroupModel extends BaseModel implements ListAddgroupContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public ListAddgroupModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse<List<ImuserVo>>> getFriendList(Map map) {
		return mRepositoryManager.obtainRetrofitService(ContactService.class).getMyContact(map);
	}

	@Override
	public Observable<BaseResponse> createGroup(Map<String, String> map) {
		return mRepositoryManager.obtainRetrofitService(ContactService.class).createGroup(map);
	}
}
