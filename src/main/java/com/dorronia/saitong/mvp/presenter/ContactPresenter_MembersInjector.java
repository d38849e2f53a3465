/*
 * Fills the six @Inject fields of an existing ContactPresenter from providers. injectMembers asks
 * each provider once and hands the result to a static setter. ContactPresenter_Factory also calls
 * these same setters right after the constructor. The setters write the fields directly, which
 * works because those fields have package access and this class shares the presenter's package.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactPresenter_MembersInjector
    implements MembersInjector<ContactPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<FriendBean>> mDatasProvider;

  private final Provider<List<FriendBean>> ydatasProvider;

  public ContactPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDatasProvider = mDatasProvider;
    this.ydatasProvider = ydatasProvider;
  }

  /**
   * Creates an injector that holds the providers. No provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<ContactPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    return new ContactPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDatasProvider,
        ydatasProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites whatever the fields held,
   * including the fields that onDestroy had set to null.
   */
  @Override
  public void injectMembers(ContactPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectYdatas(instance, ydatasProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMErrorHandler(
      ContactPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContactPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ContactPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ContactPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The given list is assigned as it is. The presenter then clears and refills this same object,
   * so any other holder of the list sees those changes.
   */
  public static void injectMDatas(ContactPresenter instance, List<FriendBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectYdatas(ContactPresenter instance, List<FriendBean> ydatas) {
    instance.ydatas = ydatas;
  }
}
