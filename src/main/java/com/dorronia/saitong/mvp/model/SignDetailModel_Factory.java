/*
 * Builds SignDetailModel instances in two steps. get delegates to provideInstance, which first
 * runs the constructor with the repository manager and then sets the Gson and Application fields
 * through SignDetailModel_MembersInjector. Those fields are therefore still null while the
 * constructor runs. Every get call produces a new object and asks each provider once, and create
 * only stores the three providers without calling them.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDetailModel_Factory implements Factory<SignDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SignDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SignDetailModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SignDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        SignDetailModel instance = new SignDetailModel(repositoryManagerProvider.get());
        SignDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SignDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SignDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SignDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only runs the constructor, so the returned model keeps null Gson and Application fields
     * until something injects them.
     */
    public static SignDetailModel newSignDetailModel(IRepositoryManager repositoryManager) {
        return new SignDetailModel(repositoryManager);
    }
}
