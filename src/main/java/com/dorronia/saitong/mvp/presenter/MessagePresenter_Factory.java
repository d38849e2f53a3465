/*
 * Builds MessagePresenter objects for Dagger. The constructor stores eight providers. get()
 * forwards them to the static provideInstance, which calls the two-argument constructor with the
 * model and view, then assigns four shared services, the message list and the adapter through
 * MessagePresenter_MembersInjector's static setters. The list and adapter are both provided, so
 * the presenter only sees its own updates on screen if those providers hand out matching objects.
 * newMessagePresenter builds a presenter with no field injection.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Provides the ImuserVo list that requestMessageList clears and refills in place.
   */
  private final Provider<List<ImuserVo>> msgSourceProvider;

  /**
   * Provides the adapter that requestMessageList tells to redraw after the list changes.
   */
  private final Provider<MessageListAdapter> madapterProvider;

  /**
   * Parameter order puts the list before the adapter; create and provideInstance use the same
   * order, and callers must match it.
   */
  public MessagePresenter_Factory(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ImuserVo>> msgSourceProvider,
      Provider<MessageListAdapter> madapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.msgSourceProvider = msgSourceProvider;
    this.madapterProvider = madapterProvider;
  }

  @Override
  public MessagePresenter get() {
    // Each call builds a new presenter; it is reused only when the component caches this factory's
    // result under its fragment scope.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        msgSourceProvider,
        madapterProvider);
  }

  public static MessagePresenter provideInstance(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ImuserVo>> msgSourceProvider,
      Provider<MessageListAdapter> madapterProvider) {
    // Injected fields stay null until the setter calls below run, so the constructor must not use
    // them.
    MessagePresenter instance =
        new MessagePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once here; a provider that throws stops construction and no presenter
    // is returned.
    MessagePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The list is set before the adapter, but the order has no effect because neither setter reads
    // the other field.
    MessagePresenter_MembersInjector.injectMsgSource(instance, msgSourceProvider.get());
    MessagePresenter_MembersInjector.injectMadapter(instance, madapterProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, with parameters in the same order as the constructor.
   */
  public static MessagePresenter_Factory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<ImuserVo>> msgSourceProvider,
      Provider<MessageListAdapter> madapterProvider) {
    return new MessagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        msgSourceProvider,
        madapterProvider);
  }

  /**
   * Presenter built this way has null services, list and adapter, so requestMessageList would fail
   * until they are injected.
   */
  public static MessagePresenter newMessagePresenter(
      MessageContract.Model model, MessageContract.View rootView) {
    return new MessagePresenter(model, rootView);
  }
}
