/*
 * Builds MessageDetailPresenter objects for Dagger. The constructor keeps nine providers. get()
 * passes them to the static provideInstance, which calls the two-argument presenter constructor
 * with the model and view, then sets seven more fields through the static setters of
 * MessageDetailPresenter_MembersInjector. Each get() asks every provider again, so whether the
 * adapter, list or database manager are shared between presenters depends on how those providers
 * are scoped. newMessageDetailPresenter builds a bare presenter with no field injection.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.socket.TMessage;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  /**
   * Supplies the model, which goes to the constructor rather than to a field.
   */
  private final Provider<MessageDetailContract.Model> modelProvider;

  private final Provider<MessageDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<MessageDetailAdapter> mAdapterProvider;

  /**
   * Supplies the TMessage list stored in the presenter's sourceList field; this class neither
   * creates nor copies the list.
   */
  private final Provider<List<TMessage>> sourceListProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public MessageDetailPresenter_Factory(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.sourceListProvider = sourceListProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    // Delegates to the static provideInstance so code that holds the same providers can build a
    // presenter without a factory object.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        databaseManagerProvider,
        mAdapterProvider,
        sourceListProvider);
  }

  public static MessageDetailPresenter provideInstance(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider) {
    // Model and view arrive through the constructor; every other dependency is assigned
    // afterwards, so all seven fields are still null while the constructor body runs.
    MessageDetailPresenter instance =
        new MessageDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried here, one after another; if any get() throws, the partly filled
    // instance is dropped and never returned.
    MessageDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MessageDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MessageDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MessageDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    MessageDetailPresenter_MembersInjector.injectDatabaseManager(
        instance, databaseManagerProvider.get());
    MessageDetailPresenter_MembersInjector.injectMAdapter(
        instance, mAdapterProvider.get());
    // The list reference is stored as given, so changes made to that list through another holder
    // are visible to the presenter.
    MessageDetailPresenter_MembersInjector.injectSourceList(
        instance, sourceListProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MessageDetailPresenter_Factory create(
      Provider<MessageDetailContract.Model> modelProvider,
      Provider<MessageDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<DatabaseManager> databaseManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider) {
    return new MessageDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        databaseManagerProvider,
        mAdapterProvider,
        sourceListProvider);
  }

  /**
   * Produces a presenter whose seven injected fields stay null until a MembersInjector fills them.
   */
  public static MessageDetailPresenter newMessageDetailPresenter(
      MessageDetailContract.Model model, MessageDetailContract.View rootView) {
    return new MessageDetailPresenter(model, rootView);
  }
}
