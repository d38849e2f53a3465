/*
 * Creates ListAddPresenter objects from eight providers: two for constructor arguments and six for
 * injected fields, among them the adapter and the result list. get forwards to provideInstance,
 * which builds the presenter with model and view and then sets each field through
 * ListAddPresenter_MembersInjector. Every call yields a new presenter, and keeping one per
 * activity is left to the scope the component applies.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.mvp.contract.ListAddContract;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListAddPresenter_Factory implements Factory<ListAddPresenter> {
  /**
   * The first two providers serve the constructor, and the remaining six fill fields after
   * construction.
   */
  private final Provider<ListAddContract.Model> modelProvider;

  private final Provider<ListAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ListAddAdapter> adapterProvider;

  private final Provider<List<ImuserVo>> sourceListProvider;

  public ListAddPresenter_Factory(
      Provider<ListAddContract.Model> modelProvider,
      Provider<ListAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    // Providers are kept, not resolved, and their values are requested on each build.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.sourceListProvider = sourceListProvider;
  }

  /**
   * Asks all eight providers for a value on every call.
   */
  @Override
  public ListAddPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider,
        sourceListProvider);
  }

  public static ListAddPresenter provideInstance(
      Provider<ListAddContract.Model> modelProvider,
      Provider<ListAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    // Field injection follows construction in this order. None of the six fields, adapter and
    // sourceList included, can be used inside the constructor.
    ListAddPresenter instance = new ListAddPresenter(modelProvider.get(), rootViewProvider.get());
    ListAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ListAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ListAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ListAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // adapter and sourceList are whatever their providers return at this moment, and getData later
    // works on exactly these objects.
    ListAddPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ListAddPresenter_MembersInjector.injectSourceList(instance, sourceListProvider.get());
    return instance;
  }

  /**
   * Stores the providers only, and building happens in get.
   */
  public static ListAddPresenter_Factory create(
      Provider<ListAddContract.Model> modelProvider,
      Provider<ListAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    return new ListAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider,
        sourceListProvider);
  }

  /**
   * Builds a presenter with only model and view set. Without a members injection afterwards the
   * six fields stay null, and getData fails when it reads the common parameters from mApplication.
   */
  public static ListAddPresenter newListAddPresenter(
      ListAddContract.Model model, ListAddContract.View rootView) {
    return new ListAddPresenter(model, rootView);
  }
}
