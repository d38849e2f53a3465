/**
 * Stand-in for MVPArms' RepositoryManager (com.jess.arms), which no registry serves. One Retrofit on
 * the GlobalConfigModule base URL, with the RxJava 2 call adapter and the Gson converter. Its OkHttp
 * client goes through RetrofitUrlManager, so a service method marked
 * {@code @Headers("Domain-Name: x")} is sent to the URL registered for x.
 */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;

    public RepositoryManager(GlobalConfigModule config, Gson gson) {
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        this.mRetrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return mRetrofit.create(service);
    }
}
