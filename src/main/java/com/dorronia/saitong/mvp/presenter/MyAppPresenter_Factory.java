/*
 * Builds MyAppPresenter objects for Dagger from six providers. get() forwards to the static
 * provideInstance, which calls the two-argument constructor with the model and view, then assigns
 * the error handler, application, image loader and app manager through
 * MyAppPresenter_MembersInjector's static setters. create builds the factory; newMyAppPresenter
 * builds a presenter without those four fields.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.mvp.contract.MyAppContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAppPresenter_Factory implements Factory<MyAppPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed fields after construction.
   */
  private final Provider<MyAppContract.Model> modelProvider;

  private final Provider<MyAppContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores providers only; nothing is created until get() runs.
   */
  public MyAppPresenter_Factory(
      Provider<MyAppContract.Model> modelProvider,
      Provider<MyAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyAppPresenter get() {
    // Each call produces a new presenter unless the component caches the result under the fragment
    // scope.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyAppPresenter provideInstance(
      Provider<MyAppContract.Model> modelProvider,
      Provider<MyAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The four services are still null when the constructor runs; they are set on the lines that
    // follow.
    MyAppPresenter instance = new MyAppPresenter(modelProvider.get(), rootViewProvider.get());
    // Setter order does not matter here, because each setter writes a single field and reads
    // nothing.
    MyAppPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyAppPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyAppPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyAppPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, with parameters in the same order as the constructor.
   */
  public static MyAppPresenter_Factory create(
      Provider<MyAppContract.Model> modelProvider,
      Provider<MyAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyAppPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected services stay null until a MembersInjector fills them.
   */
  public static MyAppPresenter newMyAppPresenter(
      MyAppContract.Model model, MyAppContract.View rootView) {
    return new MyAppPresenter(model, rootView);
  }
}
