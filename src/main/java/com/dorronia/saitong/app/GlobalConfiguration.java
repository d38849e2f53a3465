package com.dorronia.saitong.app;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.dorronia.saitong.mvp.model.api.Api;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Named in the manifest's meta-data. Requests without a "Domain-Name" header go to the IM API;
 * each header name is mapped to its Api address.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.imapiUrl);
        RetrofitUrlManager.getInstance().putDomain("imapi", Api.imapiUrl);
        RetrofitUrlManager.getInstance().putDomain("file", Api.fileUrl);
        RetrofitUrlManager.getInstance().putDomain("school", Api.aiSchool);
        RetrofitUrlManager.getInstance().putDomain("score", Api.scoreUrl);
        RetrofitUrlManager.getInstance().putDomain("app", Api.appUpdateUrl);
    }
}
