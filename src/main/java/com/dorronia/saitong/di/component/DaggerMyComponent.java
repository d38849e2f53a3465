/*
 * Wires the dependency graph that hands MyFragment its presenter. The Builder needs a MyModule and
 * an AppComponent before build() will run. initialize then links providers in dependency order.
 * App-wide services (repository manager, Gson, Application, error handler, image loader,
 * AppManager) are pulled from AppComponent through small adapter classes that reject null, while
 * the model and view come from MyModule. The model, the module's model and view bindings, and the
 * presenter are wrapped in DoubleCheck, so one component instance creates each of them once and
 * reuses it. inject(MyFragment) takes that presenter and sets it on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;

import com.dorronia.saitong.di.module.MyModule;
import com.dorronia.saitong.di.module.MyModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.MyModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.MyContract;
import com.dorronia.saitong.mvp.model.MyModel;
import com.dorronia.saitong.mvp.model.MyModel_Factory;
import com.dorronia.saitong.mvp.presenter.MyPresenter;
import com.dorronia.saitong.mvp.presenter.MyPresenter_Factory;
import com.dorronia.saitong.mvp.ui.fragment.MyFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyComponent implements MyComponent {
  /**
   * Pass-through provider: each get() asks AppComponent again, with no caching in this class; the
   * same holds for the Gson, Application, error handler, image loader and AppManager fields.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached provider: MyModel is built at most once per component, from the repository manager,
   * Gson and Application.
   */
  private Provider<MyModel> myModelProvider;

  private Provider<MyContract.Model> provideModelProvider;

  private Provider<MyContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyPresenter> myPresenterProvider;

  /**
   * Only reachable through Builder.build(), which has already checked both dependencies, so
   * initialize never sees a null module or AppComponent.
   */
  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each provider field is read at the moment it is passed into a
   * factory below it, so moving a line above the provider it consumes would pass that field while
   * it is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes the factory: the first get() builds the MyModel under a lock, and later
    // calls return that same instance.
    this.myModelProvider =
        DoubleCheck.provider(
            MyModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The contract-level Model is whatever MyModule returns for the cached MyModel. It is cached
    // as well, so the presenter works with a single model object.
    this.provideModelProvider =
        DoubleCheck.provider(
            MyModule_ProvideModelFactory.create(builder.myModule, myModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            MyModule_ProvideViewFactory.create(builder.myModule));
    // Not wrapped in DoubleCheck: RxErrorHandler, ImageLoader and AppManager are fetched from
    // AppComponent on every get().
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory receives providers, not instances, so nothing is built until
    // myPresenterProvider.get() is first called; DoubleCheck then keeps that one presenter.
    this.myPresenterProvider =
        DoubleCheck.provider(
            MyPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  /**
   * Calling inject twice on the same component, even with different fragments, sets the same
   * cached presenter on both.
   */
  private MyFragment injectMyFragment(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in order, so when both are missing the message names MyModule. A null passed
     * to a setter has already failed with NullPointerException.
     */
    public MyComponent build() {
      if (myModule == null) {
        throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyComponent(this);
    }

    public Builder myModule(MyModule myModule) {
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent method to Provider: each get() calls repositoryManager() anew and
   * throws NullPointerException with the given message if it returns null. The five adapters below
   * follow the same pattern with their own methods.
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
