/*
 * Fragment-scoped data access for the contact list: getContactList forwards the caller's request
 * map to getMyContact on the ContactService Retrofit interface and returns the resulting
 * Observable of a user list. The repository manager is passed to the constructor, the Gson and
 * Application fields are injected after construction, and onDestroy clears both.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.ContactContract;
import com.dorronia.saitong.mvp.model.api.service.ContactService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ContactModel extends BaseModel implements ContactContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public ContactModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Observable<BaseResponse<List<ImuserVo>>> getContactList(Map map) {
		return mRepositoryManager.obtainRetrofitService(ContactService.class).getMyContact(map);
	}
}
