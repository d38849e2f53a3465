/*
 * Builds the dependency graph for the add-group list screen and uses it to fill a
 * ListAddgroupActivity. The Builder collects a ListAddgroupModule and an AppComponent, build()
 * checks that both are set, and initialize() links them into providers that inject() reads.
 * Providers backed by the AppComponent ask it again on every get(). The model, view, list,
 * adapter, presenter and layout manager are wrapped in DoubleCheck, so each is made once per
 * component instance and then reused. Because of that caching, the presenter, the adapter and the
 * activity all hold the same List<FriendBean> object, and the presenter and activity share one
 * adapter.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.adapter.ListAddgroupAdapter;
import com.dorronia.saitong.di.module.ListAddgroupModule;
import com.dorronia.saitong.di.module.ListAddgroupModule_ProvideAdapterFactory;
import com.dorronia.saitong.di.module.ListAddgroupModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.ListAddgroupModule_ProvideListFactory;
import com.dorronia.saitong.di.module.ListAddgroupModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.ListAddgroupModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.ListAddgroupContract;
import com.dorronia.saitong.mvp.model.ListAddgroupModel;
import com.dorronia.saitong.mvp.model.ListAddgroupModel_Factory;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.presenter.ListAddgroupPresenter;
import com.dorronia.saitong.mvp.presenter.ListAddgroupPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity_MembersInjector;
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
 * Each field is assigned once, in initialize(), so a built component is a fixed provider graph
 * that can serve repeated inject() calls.
 */
public final class DaggerListAddgroupComponent implements ListAddgroupComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ListAddgroupModel> listAddgroupModelProvider;

  private Provider<ListAddgroupContract.Model> provideModelProvider;

  private Provider<ListAddgroupContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This single cached list goes to the adapter factory, the presenter factory and the activity's
   * data field, so a change made to the list through any one of them is seen by the other two.
   */
  private Provider<List<FriendBean>> provideListProvider;

  private Provider<ListAddgroupAdapter> provideAdapterProvider;

  private Provider<ListAddgroupPresenter> listAddgroupPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Instances come only from Builder.build(), which has already checked that neither input is
   * null.
   */
  private DaggerListAddgroupComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain listAddgroupModule(...) and appComponent(...) in either order, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider handed to a create() call must already be assigned above it, because
   * a field that is not yet set is still null when it is read here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These AppComponent-backed providers cache nothing here, so any reuse of their objects
    // depends on the AppComponent itself.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck runs the wrapped factory at most once per component, locking around the first
    // creation, and every later get() returns that first instance.
    this.listAddgroupModelProvider =
        DoubleCheck.provider(
            ListAddgroupModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            ListAddgroupModule_ProvideModelFactory.create(builder.listAddgroupModule, listAddgroupModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ListAddgroupModule_ProvideViewFactory.create(builder.listAddgroupModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // This is assigned before the adapter and presenter providers because both of their factories
    // receive it.
    this.provideListProvider =
        DoubleCheck.provider(
            ListAddgroupModule_ProvideListFactory.create(builder.listAddgroupModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            ListAddgroupModule_ProvideAdapterFactory.create(builder.listAddgroupModule, provideListProvider));
    // Through DoubleCheck the presenter gets the very list and adapter that inject() later sets on
    // the activity.
    this.listAddgroupPresenterProvider =
        DoubleCheck.provider(
            ListAddgroupPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideListProvider,
                provideAdapterProvider));
    // Only inject() reads the layout manager, so no other step depends on where it is assigned.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            ListAddgroupModule_ProvideLayoutManagerFactory.create(builder.listAddgroupModule));
  }

  /**
   * If one component injects two activities, both get the same presenter, adapter, list and layout
   * manager, because every provider read here is DoubleCheck-wrapped.
   */
  @Override
  public void inject(ListAddgroupActivity activity) {
    injectListAddgroupActivity(activity);
  }

  private ListAddgroupActivity injectListAddgroupActivity(ListAddgroupActivity instance) {
    // Getting the presenter first creates the model, view, list and adapter. The adapter and list
    // lookups below then return those cached objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, listAddgroupPresenterProvider.get());
    ListAddgroupActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ListAddgroupActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    ListAddgroupActivity_MembersInjector.injectMDatas(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Each one rejects null at once through
   * Preconditions.checkNotNull, which throws NullPointerException.
   */
  public static final class Builder {
    private ListAddgroupModule listAddgroupModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example, with neither set, the
     * IllegalStateException names only ListAddgroupModule.
     */
    public ListAddgroupComponent build() {
      if (listAddgroupModule == null) {
        throw new IllegalStateException(ListAddgroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListAddgroupComponent(this);
    }

    public Builder listAddgroupModule(ListAddgroupModule listAddgroupModule) {
      this.listAddgroupModule = Preconditions.checkNotNull(listAddgroupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes one AppComponent method as a Provider. Each get() forwards the call and throws
   * NullPointerException with this message if the AppComponent returns null.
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
   * Same pattern for application(). Both the model and presenter factories read this provider.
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
   * Same pattern for rxErrorHandler(), which only the presenter factory reads.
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
   * Same pattern for imageLoader(), which only the presenter factory reads.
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
   * Same pattern for appManager(), which only the presenter factory reads.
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
