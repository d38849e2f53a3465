/*
 * Fragment-scoped model that makes no requests of its own. It holds the injected Gson and
 * Application plus the repository manager from BaseModel, and in onDestroy it nulls the two
 * injected fields after the base cleanup.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorronia.saitong.mvp.contract.MyAppContract;

import javax.inject.Inject;

@FragmentScope
public class MyAppModel extends BaseModel implements MyAppContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyAppModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
