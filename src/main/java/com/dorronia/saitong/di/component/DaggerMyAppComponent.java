/*
 * Wires the MyApp fragment's presenter without a module. The caller hands the AppComponent and the
 * fragment's view directly to the Builder returned by builder(), and initialize() links the
 * providers once. The model is built from the repository manager, Gson and Application and
 * memoized, and the view is the exact object given to the builder. The presenter combines those
 * with the error handler, image loader, app manager and Application, and is created once per
 * component. inject() sets only the presenter field on a MyAppFragment.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;

import com.dorronia.saitong.mvp.contract.MyAppContract;
import com.dorronia.saitong.mvp.model.MyAppModel;
import com.dorronia.saitong.mvp.model.MyAppModel_Factory;
import com.dorronia.saitong.mvp.presenter.MyAppPresenter;
import com.dorronia.saitong.mvp.presenter.MyAppPresenter_Factory;
import com.dorronia.saitong.mvp.ui.fragment.MyAppFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyAppComponent implements MyAppComponent {
  /**
   * This provider and the gson, application, rxErrorHandler, imageLoader and appManager ones
   * re-ask AppComponent on each get() and keep no value.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds one MyAppModel and every later call returns it.
   */
  private Provider<MyAppModel> myAppModelProvider;

  /**
   * Returns the object passed to Builder.view() on every get(); nothing is constructed.
   */
  private Provider<MyAppContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyAppPresenter> myAppPresenterProvider;

  /**
   * Only Builder.build() calls this, after both appComponent and view are known to be non-null.
   */
  private DaggerMyAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder typed as MyAppComponent.Builder, so callers reach it only through
   * that interface type.
   */
  public static MyAppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myAppModelProvider =
        DoubleCheck.provider(
            MyAppModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view, which build() has already confirmed is not null, so the presenter
    // always gets that single view.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw Provider cast drops the type argument from myAppModelProvider so it can be handed to
    // the presenter factory. The unchecked-warning suppression on initialize covers that
    // conversion. All providers passed here were assigned above, as the factory captures them now.
    this.myAppPresenterProvider =
        DoubleCheck.provider(
            MyAppPresenter_Factory.create(
                (Provider) myAppModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyAppFragment fragment) {
    injectMyAppFragment(fragment);
  }

  /**
   * Only the presenter is injected. A second fragment injected with this component would get the
   * same presenter, which still holds the one view given to the builder.
   */
  private MyAppFragment injectMyAppFragment(MyAppFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myAppPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MyAppComponent.Builder {
    private AppComponent appComponent;

    private MyAppContract.View view;

    /**
     * Throws IllegalStateException when either value was never supplied; AppComponent is checked
     * before the view.
     */
    @Override
    public MyAppComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyAppContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyAppComponent(this);
    }

    /**
     * Null raises a NullPointerException. The method returns this same Builder so calls can be
     * chained, and a later call replaces the view.
     */
    @Override
    public Builder view(MyAppContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through Provider over AppComponent.repositoryManager(); it holds only the AppComponent
   * reference.
   */
  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message, instead of reaching
      // MyAppModel's factory.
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

  /**
   * Follows the same forwarding pattern for the AppManager, which only the presenter factory
   * consumes.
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
