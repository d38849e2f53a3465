/*
 * Fills the seven injectable fields of a MessageDetailPresenter that has already been constructed.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. MessageDetailPresenter_Factory calls those same static setters directly, so both paths
 * assign identical fields. The setters write straight into the presenter's fields. That only
 * compiles while the fields are non-private and this class stays in the presenter's package.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.socket.TMessage;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenter_MembersInjector implements MembersInjector<MessageDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<MessageDetailAdapter> mAdapterProvider;

  private final Provider<List<TMessage>> sourceListProvider;

  /**
   * Keeps the providers for later; constructing the injector touches no presenter.
   */
  public MessageDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.sourceListProvider = sourceListProvider;
  }

  /**
   * Static way to build the injector, with parameters in the same order as the constructor.
   */
  public static MembersInjector<MessageDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider) {
    return new MessageDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        databaseManagerProvider,
        mAdapterProvider,
        sourceListProvider);
  }

  @Override
  public void injectMembers(MessageDetailPresenter instance) {
    // Order matches the factory's provideInstance: error handler, application, image loader, app
    // manager, database manager, adapter, list.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectDatabaseManager(instance, databaseManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSourceList(instance, sourceListProvider.get());
  }

  public static void injectMErrorHandler(
      MessageDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment with no check, so passing null clears the field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MessageDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MessageDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MessageDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectDatabaseManager(
      MessageDetailPresenter instance, DatabaseManager databaseManager) {
    // Stores the database manager the presenter uses; this class does not open or close it.
    instance.databaseManager = databaseManager;
  }

  public static void injectMAdapter(
      MessageDetailPresenter instance, MessageDetailAdapter mAdapter) {
    // The adapter is stored by reference, so the presenter and the adapter's other holders act on
    // one object.
    instance.mAdapter = mAdapter;
  }

  public static void injectSourceList(
      MessageDetailPresenter instance, List<TMessage> sourceList) {
    // Assigns the list object itself rather than a copy.
    instance.sourceList = sourceList;
  }
}
