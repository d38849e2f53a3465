/*
 * Builds ContactPresenter objects from eight providers: two for the constructor and six for
 * fields. get delegates to provideInstance, which calls the constructor and then assigns each
 * field through ContactPresenter_MembersInjector, so every call returns a new, fully filled
 * presenter. The static create and newContactPresenter give other code a factory or a bare
 * presenter without going through a component.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.mvp.contract.ContactContract;
import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  /**
   * Model and view go to the constructor, and the other six providers feed injected fields.
   */
  private final Provider<ContactContract.Model> modelProvider;

  private final Provider<ContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FriendBean>> mDatasProvider;

  private final Provider<List<FriendBean>> ydatasProvider;

  public ContactPresenter_Factory(
      Provider<ContactContract.Model> modelProvider,
      Provider<ContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDatasProvider = mDatasProvider;
    this.ydatasProvider = ydatasProvider;
  }

  /**
   * Nothing is cached here. Each call asks every provider again and returns a new presenter, so
   * keeping a single instance must come from the scope the component applies.
   */
  @Override
  public ContactPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDatasProvider,
        ydatasProvider);
  }

  public static ContactPresenter provideInstance(
      Provider<ContactContract.Model> modelProvider,
      Provider<ContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    // The constructor runs first and the fields are set afterwards. The constructor must therefore
    // not read mErrorHandler, mApplication, mDatas or ydatas, because they are still null at that
    // point.
    ContactPresenter instance = new ContactPresenter(modelProvider.get(), rootViewProvider.get());
    ContactPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // mDatas and ydatas are requested from two separate providers, and the presenter keeps
    // whatever objects they return.
    ContactPresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    ContactPresenter_MembersInjector.injectYdatas(instance, ydatasProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and nothing is requested from them until get is called.
   */
  public static ContactPresenter_Factory create(
      Provider<ContactContract.Model> modelProvider,
      Provider<ContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    return new ContactPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDatasProvider,
        ydatasProvider);
  }

  /**
   * Gives a presenter with only model and view set. The six injected fields stay null until a
   * members injector fills them, so getContactData fails before that when it reads the common
   * parameters from mApplication.
   */
  public static ContactPresenter newContactPresenter(
      ContactContract.Model model, ContactContract.View rootView) {
    return new ContactPresenter(model, rootView);
  }
}
