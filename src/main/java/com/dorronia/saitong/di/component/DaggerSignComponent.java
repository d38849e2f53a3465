/*
 * Wires the graph for SignActivity: a presenter, three data lists, and the three adapters that
 * display them. The Builder needs a SignModule and an AppComponent. initialize links pass-through
 * providers for app-wide services from AppComponent, and module-backed providers for the model,
 * view, lists and adapters, with DoubleCheck caching around everything built here. Each adapter
 * provider is given the provider of its list, so the adapter and the activity's list field draw on
 * the same cached list. injectSignActivity sets the presenter first, then the lists, then the
 * adapters.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;

import com.dorronia.saitong.adapter.SignFilterAdapter;
import com.dorronia.saitong.adapter.SignIndicateAdapter;
import com.dorronia.saitong.adapter.StudentListAdapter;
import com.dorronia.saitong.di.module.SignModule;
import com.dorronia.saitong.di.module.SignModule_ProvideListSignFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideListSignFilterVoFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideListStudentFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideSignFilterAdapterFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideSignInAdapterFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideStudentAdapterFactory;
import com.dorronia.saitong.di.module.SignModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.SignContract;
import com.dorronia.saitong.mvp.model.SignModel;
import com.dorronia.saitong.mvp.model.SignModel_Factory;
import com.dorronia.saitong.mvp.model.entity.SignFilterVo;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.presenter.SignPresenter;
import com.dorronia.saitong.mvp.presenter.SignPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.SignActivity;
import com.dorronia.saitong.mvp.ui.activity.SignActivity_MembersInjector;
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

public final class DaggerSignComponent implements SignComponent {
  /**
   * Pass-through: repeated get() calls go back to AppComponent each time.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached per component: the SignModel is made once from the repository manager, Gson and
   * Application.
   */
  private Provider<SignModel> signModelProvider;

  private Provider<SignContract.Model> provideModelProvider;

  private Provider<SignContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SignPresenter> signPresenterProvider;

  /**
   * Each list is made once per component by SignModule. Repeated get() calls return the same List
   * object, which is what lets an adapter and the activity share it.
   */
  private Provider<List<StudentVo>> provideListStudentProvider;

  private Provider<List<SignVo>> provideListSignProvider;

  private Provider<List<SignFilterVo>> provideListSignFilterVoProvider;

  /**
   * The adapter providers depend on the list providers above, so they must be assigned after them
   * in initialize.
   */
  private Provider<StudentListAdapter> provideStudentAdapterProvider;

  private Provider<SignIndicateAdapter> provideSignInAdapterProvider;

  private Provider<SignFilterAdapter> provideSignFilterAdapterProvider;

  /**
   * Private; build() has already rejected a missing module or AppComponent.
   */
  private DaggerSignComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is a contract here. A provider field is read when the next factory is created, so the
   * list providers must precede the adapter providers, and the model and view providers must
   * precede the presenter; reordering would pass a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.signModelProvider =
        DoubleCheck.provider(
            SignModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-level model is SignModule's mapping of the cached SignModel, cached again so
    // one instance backs the presenter.
    this.provideModelProvider =
        DoubleCheck.provider(
            SignModule_ProvideModelFactory.create(builder.signModule, signModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            SignModule_ProvideViewFactory.create(builder.signModule));
    // The error handler, image loader and AppManager stay uncached here; each resolution asks
    // AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Nothing is built yet: the presenter factory holds providers, and the first
    // signPresenterProvider.get() resolves them and creates the single presenter.
    this.signPresenterProvider =
        DoubleCheck.provider(
            SignPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.provideListStudentProvider =
        DoubleCheck.provider(
            SignModule_ProvideListStudentFactory.create(builder.signModule));
    this.provideListSignProvider =
        DoubleCheck.provider(
            SignModule_ProvideListSignFactory.create(builder.signModule));
    this.provideListSignFilterVoProvider =
        DoubleCheck.provider(
            SignModule_ProvideListSignFilterVoFactory.create(builder.signModule));
    // The student adapter is handed provideListStudentProvider itself. Because that provider
    // caches, any list the adapter factory takes from it is the same object later injected as
    // listStudent.
    this.provideStudentAdapterProvider =
        DoubleCheck.provider(
            SignModule_ProvideStudentAdapterFactory.create(builder.signModule, provideListStudentProvider));
    // Same pairing for the sign indicator list and its adapter.
    this.provideSignInAdapterProvider =
        DoubleCheck.provider(
            SignModule_ProvideSignInAdapterFactory.create(builder.signModule, provideListSignProvider));
    // Same pairing for the filter list and its adapter.
    this.provideSignFilterAdapterProvider =
        DoubleCheck.provider(
            SignModule_ProvideSignFilterAdapterFactory.create(builder.signModule, provideListSignFilterVoProvider));
  }

  @Override
  public void inject(SignActivity activity) {
    injectSignActivity(activity);
  }

  /**
   * Lists are injected before adapters, but since both are cached the order does not change which
   * instances are set. Calling inject again on this component reuses every cached object.
   */
  private SignActivity injectSignActivity(SignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, signPresenterProvider.get());
    SignActivity_MembersInjector.injectListStudent(instance, provideListStudentProvider.get());
    SignActivity_MembersInjector.injectListIndicator(instance, provideListSignProvider.get());
    SignActivity_MembersInjector.injectListFilter(instance, provideListSignFilterVoProvider.get());
    SignActivity_MembersInjector.injectAdapter(instance, provideStudentAdapterProvider.get());
    SignActivity_MembersInjector.injectSignIndicateAdapter(instance, provideSignInAdapterProvider.get());
    SignActivity_MembersInjector.injectSignFilterAdapter(instance, provideSignFilterAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignModule signModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. A null argument to either setter throws
     * NullPointerException at once instead of reaching here.
     */
    public SignComponent build() {
      if (signModule == null) {
        throw new IllegalStateException(SignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignComponent(this);
    }

    public Builder signModule(SignModule signModule) {
      this.signModule = Preconditions.checkNotNull(signModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider: it is called on every get(), and a null
   * result throws NullPointerException with the message. The five adapters after it differ only in
   * the method called.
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
