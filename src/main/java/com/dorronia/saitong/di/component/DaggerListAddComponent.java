/*
 * Assembles the ListAddActivity screen. From a ListAddModule and an AppComponent it builds a
 * model, a view, a list of ImuserVo, an adapter over that list, a presenter and a layout manager.
 * inject then writes the presenter, layout manager, adapter and list into the activity. Each
 * module-made object is created once per component. The presenter and the activity therefore hold
 * the very same adapter and list, so a change either side makes to the list is visible to the
 * other. App-wide objects come from AppComponent on each request.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.di.module.ListAddModule;
import com.dorronia.saitong.di.module.ListAddModule_ProvideAdapterFactory;
import com.dorronia.saitong.di.module.ListAddModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.ListAddModule_ProvideListFactory;
import com.dorronia.saitong.di.module.ListAddModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.ListAddModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.ListAddContract;
import com.dorronia.saitong.mvp.model.ListAddModel;
import com.dorronia.saitong.mvp.model.ListAddModel_Factory;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.presenter.ListAddPresenter;
import com.dorronia.saitong.mvp.presenter.ListAddPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.ListAddActivity;
import com.dorronia.saitong.mvp.ui.activity.ListAddActivity_MembersInjector;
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

public final class DaggerListAddComponent implements ListAddComponent {
  /**
   * These AppComponent-backed providers keep no instance and ask AppComponent on each get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The model is built from the repository manager, Gson and application, and reused once made.
   */
  private Provider<ListAddModel> listAddModelProvider;

  private Provider<ListAddContract.Model> provideModelProvider;

  private Provider<ListAddContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One list instance feeds the adapter, the presenter and the activity's source list.
   */
  private Provider<List<ImuserVo>> provideListProvider;

  /**
   * The adapter is built over the list from provideListProvider, so the first adapter get also
   * creates that list.
   */
  private Provider<ListAddAdapter> provideAdapterProvider;

  private Provider<ListAddPresenter> listAddPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerListAddComponent(Builder builder) {
    // Only providers are set up here. Objects appear on the first inject.
    initialize(builder);
  }

  public static Builder builder() {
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
    // A factory keeps the providers it is handed when it is created, so each input field must
    // already be assigned at the line that passes it.
    this.listAddModelProvider =
        DoubleCheck.provider(
            ListAddModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            ListAddModule_ProvideModelFactory.create(builder.listAddModule, listAddModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            ListAddModule_ProvideViewFactory.create(builder.listAddModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list is assigned before the adapter and presenter lines because both factories take this
    // provider; putting it after them would hand them null.
    this.provideListProvider =
        DoubleCheck.provider(
            ListAddModule_ProvideListFactory.create(builder.listAddModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            ListAddModule_ProvideAdapterFactory.create(builder.listAddModule, provideListProvider));
    // The presenter is given the same single adapter and list that inject later writes into the
    // activity.
    this.listAddPresenterProvider =
        DoubleCheck.provider(
            ListAddPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideAdapterProvider,
                provideListProvider));
    // The layout manager is used only by the activity, so it is first made at inject time.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            ListAddModule_ProvideLayoutManagerFactory.create(builder.listAddModule));
  }

  @Override
  public void inject(ListAddActivity activity) {
    injectListAddActivity(activity);
  }

  private ListAddActivity injectListAddActivity(ListAddActivity instance) {
    // Getting the presenter creates the model, view, list and adapter. The adapter and list gets
    // below return those same objects, and only the layout manager is new at that point.
    BaseActivity_MembersInjector.injectMPresenter(instance, listAddPresenterProvider.get());
    ListAddActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ListAddActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    ListAddActivity_MembersInjector.injectSourceList(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException. build throws IllegalStateException naming the
   * missing input.
   */
  public static final class Builder {
    private ListAddModule listAddModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every build yields a fresh graph with its own list, adapter and presenter.
     */
    public ListAddComponent build() {
      if (listAddModule == null) {
        throw new IllegalStateException(ListAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerListAddComponent(this);
    }

    public Builder listAddModule(ListAddModule listAddModule) {
      this.listAddModule = Preconditions.checkNotNull(listAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching: every get calls AppComponent again and fails on a null result.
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
