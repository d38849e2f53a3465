/*
 * Builds ListNewfriendActivityPresenter instances for the dependency graph. It holds one provider
 * for each constructor argument (model and view) and one for each injectable field. get()
 * delegates to provideInstance, which calls the constructor and then the field setters of
 * ListNewfriendActivityPresenter_MembersInjector, so every field is set after the object exists
 * and before it is returned. newListNewfriendActivityPresenter takes the constructor-only path and
 * leaves the injected fields null.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.entity.NewFriend;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListNewfriendActivityPresenter_Factory
    implements Factory<ListNewfriendActivityPresenter> {
  /**
   * Providers are read on every get(), so each call builds a new presenter. Whether its
   * dependencies are shared depends on each provider's own binding.
   */
  private final Provider<ListNewfriendActivityContract.Model> modelProvider;

  private final Provider<ListNewfriendActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<NewFriend>> sourceListProvider;

  private final Provider<ListNewFirendAdapter> adapterProvider;

  public ListNewfriendActivityPresenter_Factory(
      Provider<ListNewfriendActivityContract.Model> modelProvider,
      Provider<ListNewfriendActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.sourceListProvider = sourceListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Never caches: each call returns a new presenter built by provideInstance.
   */
  @Override
  public ListNewfriendActivityPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        sourceListProvider,
        adapterProvider);
  }

  /**
   * Static, so a caller holding the providers can build an instance without a factory object. The
   * model and view are fetched first, then the fields in a fixed order: error handler,
   * application, image loader, app manager, source list, adapter. If any provider throws, the
   * partly built instance is never returned.
   */
  public static ListNewfriendActivityPresenter provideInstance(
      Provider<ListNewfriendActivityContract.Model> modelProvider,
      Provider<ListNewfriendActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider) {
    // The constructor runs first, so BasePresenter's constructor sees the model and view but none
    // of the injected fields, which are all still null at that point.
    ListNewfriendActivityPresenter instance =
        new ListNewfriendActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ListNewfriendActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ListNewfriendActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ListNewfriendActivityPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ListNewfriendActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Passes the provider's list reference as is; the presenter later clears and refills that same
    // list in place.
    ListNewfriendActivityPresenter_MembersInjector.injectSourceList(
        instance, sourceListProvider.get());
    ListNewfriendActivityPresenter_MembersInjector.injectAdapter(
        instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static ListNewfriendActivityPresenter_Factory create(
      Provider<ListNewfriendActivityContract.Model> modelProvider,
      Provider<ListNewfriendActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider) {
    return new ListNewfriendActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        sourceListProvider,
        adapterProvider);
  }

  public static ListNewfriendActivityPresenter newListNewfriendActivityPresenter(
      ListNewfriendActivityContract.Model model, ListNewfriendActivityContract.View rootView) {
    return new ListNewfriendActivityPresenter(model, rootView);
  }
}
