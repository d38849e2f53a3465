/*
 * Builds SignDetailPresenter objects for Dagger in two steps. The model and view go into the
 * constructor, and then the error handler, application, image loader and app manager are written
 * into fields through SignDetailPresenter_MembersInjector. get() asks all six providers again on
 * each call, so whether two presenters share a model, view or handler depends only on how those
 * providers are scoped. create() wraps a set of providers in a factory. newSignDetailPresenter
 * builds a presenter from plain arguments and skips the field step.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.mvp.contract.SignDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignDetailPresenter_Factory implements Factory<SignDetailPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers below feed the field
   * setters after construction.
   */
  private final Provider<SignDetailContract.Model> modelProvider;

  private final Provider<SignDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignDetailPresenter_Factory(
      Provider<SignDetailContract.Model> modelProvider,
      Provider<SignDetailContract.View> rootViewProvider,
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
  public SignDetailPresenter get() {
    // Delegates to the static provideInstance, so that code holding only the providers can build a
    // presenter the same way.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SignDetailPresenter provideInstance(
      Provider<SignDetailContract.Model> modelProvider,
      Provider<SignDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run before the field setters, since they write into this instance;
    // until those four lines run, the fields have no injected value.
    SignDetailPresenter instance =
        new SignDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SignDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SignDetailPresenter_Factory create(
      Provider<SignDetailContract.Model> modelProvider,
      Provider<SignDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only the two constructor arguments are supplied here, so the four injected fields are not set
   * by this method.
   */
  public static SignDetailPresenter newSignDetailPresenter(
      SignDetailContract.Model model, SignDetailContract.View rootView) {
    return new SignDetailPresenter(model, rootView);
  }
}
