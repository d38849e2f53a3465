/*
 * Builds the object graph for ContactListDetailActivity. A ContactListDetailActivityModule and an
 * AppComponent go into the builder. initialize links the AppComponent accessors and the module's
 * providers into a model, a view and a presenter, and inject gives that presenter to the activity.
 * The model, view and presenter are each made once per component, on first use. AppComponent
 * objects are requested again on every get.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;

import com.dorronia.saitong.di.module.ContactListDetailActivityModule;
import com.dorronia.saitong.di.module.ContactListDetailActivityModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.ContactListDetailActivityModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract;
import com.dorronia.saitong.mvp.model.ContactListDetailActivityModel;
import com.dorronia.saitong.mvp.model.ContactListDetailActivityModel_Factory;
import com.dorronia.saitong.mvp.presenter.ContactListDetailActivityPresenter;
import com.dorronia.saitong.mvp.presenter.ContactListDetailActivityPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.ContactListDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerContactListDetailActivityComponent implements ContactListDetailActivityComponent {
  /**
   * These forward to AppComponent and keep nothing between calls.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and application, and kept once
   * made.
   */
  private Provider<ContactListDetailActivityModel> contactListDetailActivityModelProvider;

  /**
   * The module takes the concrete model and returns it as the contract type that the presenter
   * factory asks for.
   */
  private Provider<ContactListDetailActivityContract.Model> provideModelProvider;

  private Provider<ContactListDetailActivityContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContactListDetailActivityPresenter> contactListDetailActivityPresenterProvider;

  private DaggerContactListDetailActivityComponent(Builder builder) {
    // All links are made here, but no object exists yet; creation waits for the first inject.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows the dependencies. A factory keeps the provider fields as they are
    // when it is created, so an input assigned later would be passed in as null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.contactListDetailActivityModelProvider =
        DoubleCheck.provider(
            ContactListDetailActivityModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is wrapped in DoubleCheck too, so the contract-typed model also comes out as one
    // instance, whatever the module method returns on repeated calls.
    this.provideModelProvider =
        DoubleCheck.provider(
            ContactListDetailActivityModule_ProvideModelFactory.create(builder.contactListDetailActivityModule, contactListDetailActivityModelProvider));
    // The view is whatever the module given to the builder supplies.
    this.provideViewProvider =
        DoubleCheck.provider(
            ContactListDetailActivityModule_ProvideViewFactory.create(builder.contactListDetailActivityModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter gets the model and view from the module and the error handler, application,
    // image loader and app manager from AppComponent.
    this.contactListDetailActivityPresenterProvider =
        DoubleCheck.provider(
            ContactListDetailActivityPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ContactListDetailActivity activity) {
    injectContactListDetailActivity(activity);
  }

  private ContactListDetailActivity injectContactListDetailActivity(ContactListDetailActivity instance) {
    // Every inject on one component gives the same presenter, so injecting a second activity with
    // this component would share the first one's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, contactListDetailActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null right away. build throws IllegalStateException naming whichever input is
   * missing.
   */
  public static final class Builder {
    private ContactListDetailActivityModule contactListDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call gives a separate graph with its own model, view and presenter.
     */
    public ContactListDetailActivityComponent build() {
      if (contactListDetailActivityModule == null) {
        throw new IllegalStateException(ContactListDetailActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactListDetailActivityComponent(this);
    }

    public Builder contactListDetailActivityModule(ContactListDetailActivityModule contactListDetailActivityModule) {
      this.contactListDetailActivityModule = Preconditions.checkNotNull(contactListDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Every get asks AppComponent again and throws NullPointerException on a null result.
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
   * Read only by the model factory.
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
   * Passed to both the model and the presenter.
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
   * Read only by the presenter factory.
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
   * Read only by the presenter factory.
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
   * Read only by the presenter factory.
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
