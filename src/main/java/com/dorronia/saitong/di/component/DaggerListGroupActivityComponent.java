/*
 * Builds the dependency graph for the group-list screen and injects it into a ListGroupActivity. A
 * Builder gathers a ListGroupActivityModule and an AppComponent, and build() refuses to continue
 * unless both are present. initialize() then links the providers, and inject() pulls the
 * presenter, layout manager, adapter and source list from them. Objects taken from the
 * AppComponent are fetched again on every get(). Everything made from the module or from a factory
 * is DoubleCheck-cached per component, so one List<User> instance is shared by the adapter, the
 * presenter and the activity's source list, and one adapter by the presenter and the activity.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.di.module.ListGroupActivityModule;
import com.dorronia.saitong.di.module.ListGroupActivityModule_ProvideAdapterFactory;
import com.dorronia.saitong.di.module.ListGroupActivityModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.ListGroupActivityModule_ProvideListGroupFactory;
import com.dorronia.saitong.di.module.ListGroupActivityModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.ListGroupActivityModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;
import com.dorronia.saitong.mvp.model.ListGroupActivityModel;
import com.dorronia.saitong.mvp.model.ListGroupActivityModel_Factory;
import com.dorronia.saitong.mvp.model.entity.User;
import com.dorronia.saitong.mvp.presenter.ListGroupActivityPresenter;
import com.dorronia.saitong.mvp.presenter.ListGroupActivityPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.ListGroupActivity;
import com.dorronia.saitong.mvp.ui.activity.ListGroupActivity_MembersInjector;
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
 * Every provider field is set once during construction and never reassigned, so one component can
 * inject repeatedly with the same cached objects.
 */
public final class DaggerListGroupActivityComponent implements ListGroupActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model is cached here. The contract-typed model provider below takes this provider
   * as its input.
   */
  private Provider<ListGroupActivityModel> listGroupActivityModelProvider;

  private Provider<ListGroupActivityContract.Model> provideModelProvider;

  private Provider<ListGroupActivityContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This one cached List<User> is passed to the adapter factory and the presenter factory and set
   * as the activity's source list, so all three see the same entries.
   */
  private Provider<List<User>> provideListGroupProvider;

  private Provider<ListGroupAdapter> provideAdapterProvider;

  private Provider<ListGroupActivityPresenter> listGroupActivityPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Callers reach this only through Builder.build(), after both inputs have been checked.
   */
  private DaggerListGroupActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set the module and the AppComponent on the returned Builder, in any order, before
   * calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each create() call reads provider fields at that
   * moment, so a field used as an argument must be assigned earlier, or the factory would receive
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers are not DoubleCheck-wrapped, so each get() calls the AppComponent again.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck makes the wrapped factory run once per component, with the first creation done
    // under a lock. Later get() calls return that same instance.
    this.listGroupActivityModelProvider =
        DoubleCheck.provider(
            ListGroupActivityModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            ListGroupActivityModule_ProvideModelFactory.create(builder.listGroupActivityModule, listGroupActivityModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ListGroupActivityModule_ProvideViewFactory.create(builder.listGroupActivityModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // This list provider has to exist before the adapter and presenter providers, since both take
    // it as an argument.
    this.provideListGroupProvider =
        DoubleCheck.provider(
            ListGroupActivityModule_ProvideListGroupFactory.create(builder.listGroupActivityModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            ListGroupActivityModule_ProvideAdapterFactory.create(builder.listGroupActivityModule, provideListGroupProvider));
    // The presenter receives the same cached list and adapter providers that inject() reads, so it
    // and the activity act on identical objects.
    this.listGroupActivityPresenterProvider =
        DoubleCheck.provider(
            ListGroupActivityPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideListGroupProvider,
                provideAdapterProvider));
    // Nothing but inject() uses the layout manager, so its position here is free.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            ListGroupActivityModule_ProvideLayoutManagerFactory.create(builder.listGroupActivityModule));
  }

  /**
   * Injecting a second activity with this same component hands it the already-created presenter,
   * adapter, list and layout manager, because every provider read in injectListGroupActivity is
   * cached.
   */
  @Override
  public void inject(ListGroupActivity activity) {
    injectListGroupActivity(activity);
  }

  private ListGroupActivity injectListGroupActivity(ListGroupActivity instance) {
    // The first presenter get() triggers creation of the model, view, list and adapter. The
    // following adapter and source-list lookups return those same cached objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, listGroupActivityPresenterProvider.get());
    ListGroupActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ListGroupActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    ListGroupActivity_MembersInjector.injectSourceList(instance, provideListGroupProvider.get());
    return instance;
  }

  /**
   * Setters reject null right away through Preconditions.checkNotNull, which throws
   * NullPointerException. build() then rejects any input left unset.
   */
  public static final class Builder {
    private ListGroupActivityModule listGroupActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first. For example, if only the AppComponent was set, the
     * IllegalStateException names ListGroupActivityModule.
     */
    public ListGroupActivityComponent build() {
      if (listGroupActivityModule == null) {
        throw new IllegalStateException(ListGroupActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListGroupActivityComponent(this);
    }

    public Builder listGroupActivityModule(ListGroupActivityModule listGroupActivityModule) {
      this.listGroupActivityModule = Preconditions.checkNotNull(listGroupActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface. Every get() calls it anew and
   * turns a null result into a NullPointerException carrying the message below.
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
   * Same pattern for application(), which both the model factory and the presenter factory
   * receive.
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
   * Same pattern for rxErrorHandler(), which only the presenter factory receives.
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
   * Same pattern for imageLoader(), which only the presenter factory receives.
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
   * Same pattern for appManager(), which only the presenter factory receives.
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
