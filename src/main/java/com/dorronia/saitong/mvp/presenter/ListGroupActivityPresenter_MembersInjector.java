/*
 * Sets the six injectable fields of an existing ListGroupActivityPresenter from providers. The
 * constructor and create only store one provider per field. injectMembers later pulls one value
 * from each provider and passes it to a matching static setter, which writes straight into the
 * presenter's field. The setters are static so code that builds the presenter itself can fill
 * single fields without an injector instance; this requires those fields to be reachable from this
 * package.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.mvp.model.entity.User;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListGroupActivityPresenter_MembersInjector
    implements MembersInjector<ListGroupActivityPresenter> {
  /**
   * Each get() may return a new or a shared object, depending on how the provider is bound;
   * injectMembers calls each provider exactly once per presenter.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<User>> userListProvider;

  private final Provider<ListGroupAdapter> adapterProvider;

  public ListGroupActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<User>> userListProvider,
      Provider<ListGroupAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.userListProvider = userListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Builds the injector without reading any provider; values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<ListGroupActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<User>> userListProvider,
      Provider<ListGroupAdapter> adapterProvider) {
    return new ListGroupActivityPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        userListProvider,
        adapterProvider);
  }

  /**
   * No setter reads another field, so the order of these calls does not change the result. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ListGroupActivityPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectUserList(instance, userListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectMErrorHandler(
      ListGroupActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ListGroupActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ListGroupActivityPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ListGroupActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Assigns the reference as given, with no copy, so the presenter and any other holder of the
   * same list see the same contents.
   */
  public static void injectUserList(ListGroupActivityPresenter instance, List<User> userList) {
    instance.userList = userList;
  }

  public static void injectAdapter(
      ListGroupActivityPresenter instance, ListGroupAdapter adapter) {
    instance.adapter = adapter;
  }
}
