/*
 * Builds the dependency graph for the new-friend list screen and injects it into a
 * ListNewfriendActivity. A Builder takes a ListNewfriendActivityModule and an AppComponent,
 * build() verifies both were supplied, and initialize() connects them into providers. inject()
 * then fills the activity's presenter, source list, adapter and layout manager from those
 * providers. AppComponent-backed providers call through on every get(). The module- and
 * factory-backed ones are DoubleCheck-cached per component, so the adapter, the presenter and the
 * activity share a single List<NewFriend>, and the presenter and activity share one adapter.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule_ProvideAdapterFactory;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule_ProvideListNewFriendFactory;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.ListNewfriendActivityModel;
import com.dorronia.saitong.mvp.model.ListNewfriendActivityModel_Factory;
import com.dorronia.saitong.mvp.model.entity.NewFriend;
import com.dorronia.saitong.mvp.presenter.ListNewfriendActivityPresenter;
import com.dorronia.saitong.mvp.presenter.ListNewfriendActivityPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.ListNewfriendActivity;
import com.dorronia.saitong.mvp.ui.activity.ListNewfriendActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are filled once by initialize() and not reassigned afterwards, so the cached
 * objects stay fixed for the life of the component.
 */
public final class DaggerListNewfriendActivityComponent implements ListNewfriendActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model is cached here. The contract-typed model provider below takes this provider
   * as input instead of reaching the AppComponent itself.
   */
  private Provider<ListNewfriendActivityModel> listNewfriendActivityModelProvider;

  private Provider<ListNewfriendActivityContract.Model> provideModelProvider;

  private Provider<ListNewfriendActivityContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This one cached List<NewFriend> goes to the adapter factory and the presenter factory and
   * becomes the activity's source list, so entries added or removed through one are visible to the
   * others.
   */
  private Provider<List<NewFriend>> provideListNewFriendProvider;

  private Provider<ListNewFirendAdapter> provideAdapterProvider;

  private Provider<ListNewfriendActivityPresenter> listNewfriendActivityPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Only Builder.build() calls this, and only after both inputs have been confirmed non-null.
   */
  private DaggerListNewfriendActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set the module and the AppComponent on the returned Builder, in either order, then
   * call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order is required: every create() call reads the provider fields it is given at that
   * moment, so any field passed in must be assigned earlier, or the factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers do no caching of their own, so each get() asks the AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck lets the wrapped factory run only on the first get(), under a lock, and returns
    // that instance on every later call for this component.
    this.listNewfriendActivityModelProvider =
        DoubleCheck.provider(
            ListNewfriendActivityModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            ListNewfriendActivityModule_ProvideModelFactory.create(builder.listNewfriendActivityModule, listNewfriendActivityModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ListNewfriendActivityModule_ProvideViewFactory.create(builder.listNewfriendActivityModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // This must be assigned before the adapter and presenter providers, because both factories
    // take it as an argument.
    this.provideListNewFriendProvider =
        DoubleCheck.provider(
            ListNewfriendActivityModule_ProvideListNewFriendFactory.create(builder.listNewfriendActivityModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            ListNewfriendActivityModule_ProvideAdapterFactory.create(builder.listNewfriendActivityModule, provideListNewFriendProvider));
    // Because the list and adapter providers are cached, the presenter receives exactly the
    // objects that inject() later places on the activity.
    this.listNewfriendActivityPresenterProvider =
        DoubleCheck.provider(
            ListNewfriendActivityPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideListNewFriendProvider,
                provideAdapterProvider));
    // Only inject() reads the layout manager, so nothing else is affected by its position.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            ListNewfriendActivityModule_ProvideLayoutManagerFactory.create(builder.listNewfriendActivityModule));
  }

  /**
   * Injecting more than one activity with the same component gives each one the same presenter,
   * list, adapter and layout manager, since every provider read below is cached.
   */
  @Override
  public void inject(ListNewfriendActivity activity) {
    injectListNewfriendActivity(activity);
  }

  private ListNewfriendActivity injectListNewfriendActivity(ListNewfriendActivity instance) {
    // Getting the presenter first creates the model, view, list and adapter. The source-list,
    // adapter and layout-manager lookups that follow reuse the cached objects, so swapping their
    // order changes nothing.
    BaseActivity_MembersInjector.injectMPresenter(instance, listNewfriendActivityPresenterProvider.get());
    ListNewfriendActivity_MembersInjector.injectSourceList(instance, provideListNewFriendProvider.get());
    ListNewfriendActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    ListNewfriendActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException through Preconditions.checkNotNull when given null.
   * build() throws IllegalStateException for any input never set.
   */
  public static final class Builder {
    private ListNewfriendActivityModule listNewfriendActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs before the AppComponent check. For example, with neither supplied, the
     * exception message names only ListNewfriendActivityModule.
     */
    public ListNewfriendActivityComponent build() {
      if (listNewfriendActivityModule == null) {
        throw new IllegalStateException(ListNewfriendActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListNewfriendActivityComponent(this);
    }

    public Builder listNewfriendActivityModule(ListNewfriendActivityModule listNewfriendActivityModule) {
      this.listNewfriendActivityModule = Preconditions.checkNotNull(listNewfriendActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider. Every get() forwards the call and throws
   * NullPointerException with the message below if the accessor returns null.
   */
  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check, for gson().
   */
  private static final class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(), which both the model factory and the presenter factory use.
   */
  private static final class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler(), which only the presenter factory uses.
   */
  private static final class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for imageLoader(), which only the presenter factory uses.
   */
  private static final class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appManager(), which only the presenter factory uses.
   */
  private static final class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
