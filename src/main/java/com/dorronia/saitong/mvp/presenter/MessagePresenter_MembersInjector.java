/*
 * Assigns the six injectable fields of an existing MessagePresenter. injectMembers pulls one value
 * from each stored provider and routes it through a static setter. The factory calls the same
 * setters directly after construction. Each setter is a bare field write, which relies on the
 * fields being non-private and this class sharing the presenter's package.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<ImuserVo>> msgSourceProvider;

  private final Provider<MessageListAdapter> madapterProvider;

  /**
   * Only stores providers; no value is requested until injectMembers runs.
   */
  public MessagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ImuserVo>> msgSourceProvider,
      Provider<MessageListAdapter> madapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.msgSourceProvider = msgSourceProvider;
    this.madapterProvider = madapterProvider;
  }

  /**
   * Static way to build the injector, with parameters in the same order as the constructor.
   */
  public static MembersInjector<MessagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ImuserVo>> msgSourceProvider,
      Provider<MessageListAdapter> madapterProvider) {
    return new MessagePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        msgSourceProvider,
        madapterProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMsgSource(instance, msgSourceProvider.get());
    injectMadapter(instance, madapterProvider.get());
  }

  public static void injectMErrorHandler(
      MessagePresenter instance, RxErrorHandler mErrorHandler) {
    // No null check: whatever is passed, null included, becomes the field value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MessagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MessagePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MessagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMsgSource(MessagePresenter instance, List<ImuserVo> msgSource) {
    // Stores the reference, so the presenter's clear and addAll change the very list the provider
    // handed out.
    instance.msgSource = msgSource;
  }

  public static void injectMadapter(MessagePresenter instance, MessageListAdapter madapter) {
    // The adapter is stored as given; the presenter only calls notifyDataSetChanged on it.
    instance.madapter = madapter;
  }
}
