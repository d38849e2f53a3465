/*
 * Fills the six injectable fields of an already constructed ListNewfriendActivityPresenter. The
 * constructor and create keep one provider per field. injectMembers reads each provider once and
 * passes the value to a static setter that writes the presenter's field directly. The factory
 * calls the same static setters after running the constructor, so field assignment for this
 * presenter goes through these setters whether the object comes from this injector or from the
 * factory.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.mvp.model.entity.NewFriend;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListNewfriendActivityPresenter_MembersInjector
    implements MembersInjector<ListNewfriendActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The list handed over here is the one the presenter clears and refills on each load, so
   * whichever list this provider yields is changed in place.
   */
  private final Provider<List<NewFriend>> sourceListProvider;

  private final Provider<ListNewFirendAdapter> adapterProvider;

  public ListNewfriendActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.sourceListProvider = sourceListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the providers; no value is read until injectMembers runs.
   */
  public static MembersInjector<ListNewfriendActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider) {
    return new ListNewfriendActivityPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        sourceListProvider,
        adapterProvider);
  }

  /**
   * Writes the fields in a fixed order. A provider that throws stops the sequence, leaving the
   * later fields null on that instance.
   */
  @Override
  public void injectMembers(ListNewfriendActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSourceList(instance, sourceListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(
      ListNewfriendActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ListNewfriendActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ListNewfriendActivityPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ListNewfriendActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the reference without copying, so the presenter mutates the provided list itself.
   */
  public static void injectSourceList(
      ListNewfriendActivityPresenter instance, List<NewFriend> sourceList) {
    instance.sourceList = sourceList;
  }

  public static void injectAdapter(
      ListNewfriendActivityPresenter instance, ListNewFirendAdapter adapter) {
    instance.adapter = adapter;
  }
}
