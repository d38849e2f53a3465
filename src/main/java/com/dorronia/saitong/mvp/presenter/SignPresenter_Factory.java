/*
 * Builds SignPresenter objects for Dagger. The constructor receives the model and view, and then
 * SignPresenter_MembersInjector writes the four fields the presenter's requests and onDestroy use.
 * get() asks every provider again on each call, so sharing between presenters depends on how the
 * providers are scoped. create() packages providers into a factory. newSignPresenter builds a
 * presenter from plain arguments without the field step.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.mvp.contract.SignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenter_Factory implements Factory<SignPresenter> {
  /**
   * Only the model and view providers reach the constructor; the other four are applied as field
   * writes once the object exists.
   */
  private final Provider<SignContract.Model> modelProvider;

  private final Provider<SignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignPresenter_Factory(
      Provider<SignContract.Model> modelProvider,
      Provider<SignContract.View> rootViewProvider,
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
  public SignPresenter get() {
    // Shares its build steps with the static provideInstance, which callers can use without making
    // a factory.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SignPresenter provideInstance(
      Provider<SignContract.Model> modelProvider,
      Provider<SignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction must come first. Until the four setters below run, mErrorHandler is unset, and
    // both requests pass it to their subscribers.
    SignPresenter instance =
        new SignPresenter(modelProvider.get(), rootViewProvider.get());
    SignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SignPresenter_Factory create(
      Provider<SignContract.Model> modelProvider,
      Provider<SignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager unset; the caller must inject
   * them before the presenter makes requests.
   */
  public static SignPresenter newSignPresenter(
      SignContract.Model model, SignContract.View rootView) {
    return new SignPresenter(model, rootView);
  }
}
