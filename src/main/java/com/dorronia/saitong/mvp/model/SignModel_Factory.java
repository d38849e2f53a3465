/*
 * Creates SignModel objects in two steps: the constructor receives the repository manager, then
 * SignModel_MembersInjector writes the Gson and Application fields. get routes through
 * provideInstance, which calls each provider once per model, so every get returns a fresh model
 * and nothing is cached here. create only wraps the three providers, and none of them is called
 * until get.
 */
package com.dorronia.saitong.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignModel_Factory implements Factory<SignModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SignModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public SignModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static SignModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        SignModel instance = new SignModel(repositoryManagerProvider.get());
        SignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        SignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static SignModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, leaving Gson and Application null, so callers that use this path must
     * inject both before use.
     */
    public static SignModel newSignModel(IRepositoryManager repositoryManager) {
        return new SignModel(repositoryManager);
    }
}
