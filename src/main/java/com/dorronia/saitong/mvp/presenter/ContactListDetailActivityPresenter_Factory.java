/*
 * Builds ContactListDetailActivityPresenter for Dagger, keeping one Provider per dependency. On
 * each get call it asks the model and view providers for constructor arguments, then fills the
 * four injected fields through the members injector's static methods. create wraps six providers
 * in a new factory. newContactListDetailActivityPresenter builds a presenter from a model and a
 * view alone and leaves its injected fields null.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactListDetailActivityPresenter_Factory implements Factory<ContactListDetailActivityPresenter> {
  /**
   * Each provider is asked once per get call; whether that yields a shared or a fresh object
   * depends on how the provider was bound.
   */
  private final Provider<ContactListDetailActivityContract.Model> modelProvider;

  private final Provider<ContactListDetailActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactListDetailActivityPresenter_Factory(
      Provider<ContactListDetailActivityContract.Model> modelProvider,
      Provider<ContactListDetailActivityContract.View> rootViewProvider,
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
  public ContactListDetailActivityPresenter get() {
    // Every call builds a new presenter; the factory itself caches nothing.
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ContactListDetailActivityPresenter provideInstance(
      Provider<ContactListDetailActivityContract.Model> modelProvider,
      Provider<ContactListDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are resolved first and field injection follows, so the injected fields
    // are null while the constructor runs.
    ContactListDetailActivityPresenter instance =
        new ContactListDetailActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in this order: error handler, application, image loader, app manager, each
    // from one provider get call.
    ContactListDetailActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactListDetailActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactListDetailActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactListDetailActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContactListDetailActivityPresenter_Factory create(
      Provider<ContactListDetailActivityContract.Model> modelProvider,
      Provider<ContactListDetailActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContactListDetailActivityPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter has null mErrorHandler and mApplication.
   * isfriend fails on it until those fields are set, for example through the members injector.
   */
  public static ContactListDetailActivityPresenter newContactListDetailActivityPresenter(
      ContactListDetailActivityContract.Model model,
      ContactListDetailActivityContract.View rootView) {
    return new ContactListDetailActivityPresenter(model, rootView);
  }
}
