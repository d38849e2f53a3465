/*
 * Wires the graph for SignDetailActivity: its presenter and two student lists. The Builder needs a
 * SignDetailModule and an AppComponent. initialize binds AppComponent services through
 * pass-through adapters that reject null, and binds the model, view and both lists from the
 * module. Those bindings and the presenter are wrapped in DoubleCheck, so each is created once per
 * component. injectSignDetailActivity sets the presenter, then listStudent, then listChild.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;

import com.dorronia.saitong.di.module.SignDetailModule;
import com.dorronia.saitong.di.module.SignDetailModule_ProvideListChildFactory;
import com.dorronia.saitong.di.module.SignDetailModule_ProvideListStudentFactory;
import com.dorronia.saitong.di.module.SignDetailModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.SignDetailModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.SignDetailContract;
import com.dorronia.saitong.mvp.model.SignDetailModel;
import com.dorronia.saitong.mvp.model.SignDetailModel_Factory;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.presenter.SignDetailPresenter;
import com.dorronia.saitong.mvp.presenter.SignDetailPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.SignDetailActivity;
import com.dorronia.saitong.mvp.ui.activity.SignDetailActivity_MembersInjector;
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

public final class DaggerSignDetailComponent implements SignDetailComponent {
  /**
   * Pass-through provider; it adds no caching beyond what AppComponent does.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built once per component from the repository manager, Gson and Application.
   */
  private Provider<SignDetailModel> signDetailModelProvider;

  private Provider<SignDetailContract.Model> provideModelProvider;

  private Provider<SignDetailContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SignDetailPresenter> signDetailPresenterProvider;

  /**
   * Two providers share the type List<StudentVo>. They come from different module methods and have
   * separate caches, so listStudent and listChild receive distinct list objects unless the module
   * returns the same one from both methods.
   */
  private Provider<List<StudentVo>> provideListStudentProvider;

  private Provider<List<StudentVo>> provideListChildProvider;

  /**
   * Private: construction goes through Builder.build(), after both checks pass.
   */
  private DaggerSignDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that takes them, because the factory receives the
   * field's current value; moving the presenter above the model or view provider would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.signDetailModelProvider =
        DoubleCheck.provider(
            SignDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The model binding maps the cached SignDetailModel through the module and is cached again.
    this.provideModelProvider =
        DoubleCheck.provider(
            SignDetailModule_ProvideModelFactory.create(builder.signDetailModule, signDetailModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            SignDetailModule_ProvideViewFactory.create(builder.signDetailModule));
    // Uncached pass-throughs: every resolution calls AppComponent.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The factory keeps providers, so the presenter and its dependencies are resolved on the first
    // get(); after that the same presenter is returned.
    this.signDetailPresenterProvider =
        DoubleCheck.provider(
            SignDetailPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The two list providers depend only on the module, so they can be assigned after the
    // presenter.
    this.provideListStudentProvider =
        DoubleCheck.provider(
            SignDetailModule_ProvideListStudentFactory.create(builder.signDetailModule));
    this.provideListChildProvider =
        DoubleCheck.provider(
            SignDetailModule_ProvideListChildFactory.create(builder.signDetailModule));
  }

  @Override
  public void inject(SignDetailActivity activity) {
    injectSignDetailActivity(activity);
  }

  /**
   * Re-injecting through this component sets the same cached presenter and lists again.
   */
  private SignDetailActivity injectSignDetailActivity(SignDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, signDetailPresenterProvider.get());
    SignDetailActivity_MembersInjector.injectListStudent(instance, provideListStudentProvider.get());
    SignDetailActivity_MembersInjector.injectListChild(instance, provideListChildProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignDetailModule signDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * AppComponent.
     */
    public SignDetailComponent build() {
      if (signDetailModule == null) {
        throw new IllegalStateException(SignDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignDetailComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() only reports dependencies that
     * were never set.
     */
    public Builder signDetailModule(SignDetailModule signDetailModule) {
      this.signDetailModule = Preconditions.checkNotNull(signDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls repositoryManager() and throws NullPointerException with the message if it
   * returns null. The adapters below differ only in the AppComponent method they call.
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
