/*
 * Sets the six @Inject fields of a ListAddPresenter that already exists. injectMembers requests
 * one value from each provider and assigns it with the matching static method.
 * ListAddPresenter_Factory calls those same static methods right after construction. The methods
 * write the fields directly, which relies on the fields' package access and on this class being in
 * the presenter's package.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListAddPresenter_MembersInjector
    implements MembersInjector<ListAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ListAddAdapter> adapterProvider;

  private final Provider<List<ImuserVo>> sourceListProvider;

  public ListAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.sourceListProvider = sourceListProvider;
  }

  /**
   * Wraps the providers in a new injector, and values are fetched later, in injectMembers.
   */
  public static MembersInjector<ListAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    return new ListAddPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        adapterProvider,
        sourceListProvider);
  }

  /**
   * Running this again replaces every field with fresh provider values, including the four that
   * onDestroy cleared.
   */
  @Override
  public void injectMembers(ListAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSourceList(instance, sourceListProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectMErrorHandler(
      ListAddPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ListAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ListAddPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ListAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the adapter directly. getData only calls notifyDataSetChanged on it.
   */
  public static void injectAdapter(ListAddPresenter instance, ListAddAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The list is stored as the given reference, without a copy. getData clears and refills this
   * object in place, so any other code holding it sees each new search.
   */
  public static void injectSourceList(
      ListAddPresenter instance, List<ImuserVo> sourceList) {
    instance.sourceList = sourceList;
  }
}
