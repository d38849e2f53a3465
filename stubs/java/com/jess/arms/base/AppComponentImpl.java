/**
 * Part of the MVPArms stand-in (com.jess.arms), which no registry serves: the AppComponent that
 * BaseApplication builds. One instance of each app-wide object.
 */
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson = new Gson();
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler = new RxErrorHandler();
    /**
     * Always the Glide strategy here; MVPArms takes the image loader strategy from the
     * GlobalConfigModule.
     */
    private final ImageLoader mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());

    AppComponentImpl(Application application, AppManager appManager, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = appManager;
        this.mRepositoryManager = new RepositoryManager(config, mGson);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
