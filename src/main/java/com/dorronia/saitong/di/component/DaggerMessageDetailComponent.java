/*
 * Wires the message-detail screen. A Builder collects a MessageDetailModule and AppComponent,
 * initialize() links the providers once, and inject() hands a MessageDetailActivity its presenter,
 * layout manager, adapter, message list and database manager. Services shared across the app come
 * through AppComponent adapters that re-query on every get(). The model, view, database manager,
 * TMessage list, adapter, presenter and layout manager are each memoized for the component's
 * lifetime. The TMessage list reaches the adapter factory, the presenter and the activity from one
 * provider, and the DatabaseManager reaches the presenter and the activity, so those consumers
 * share the same objects.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.di.module.MessageDetailModule;
import com.dorronia.saitong.di.module.MessageDetailModule_ProvideAdapterFactory;
import com.dorronia.saitong.di.module.MessageDetailModule_ProvideDatabaseFactory;
import com.dorronia.saitong.di.module.MessageDetailModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.MessageDetailModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.MessageDetailModule_ProvideTMessageListFactory;
import com.dorronia.saitong.di.module.MessageDetailModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.mvp.model.MessageDetailModel;
import com.dorronia.saitong.mvp.model.MessageDetailModel_Factory;
import com.dorronia.saitong.mvp.presenter.MessageDetailPresenter;
import com.dorronia.saitong.mvp.presenter.MessageDetailPresenter_Factory;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity_MembersInjector;
import com.dorronia.saitong.socket.TMessage;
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

public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  /**
   * This provider and the gson, application, rxErrorHandler, imageLoader and appManager ones
   * forward straight to AppComponent and hold nothing between calls.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Created at most once, from the repository manager, Gson and Application, on the first get().
   */
  private Provider<MessageDetailModel> messageDetailModelProvider;

  /**
   * Its factory receives messageDetailModelProvider, so the module method is handed the single
   * memoized MessageDetailModel.
   */
  private Provider<MessageDetailContract.Model> provideModelProvider;

  private Provider<MessageDetailContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One DatabaseManager per component, handed to both the presenter and the activity.
   */
  private Provider<DatabaseManager> provideDatabaseProvider;

  /**
   * Shared list source: the adapter factory, the presenter and the activity all read this provider
   * and therefore get the same List object.
   */
  private Provider<List<TMessage>> provideTMessageListProvider;

  private Provider<MessageDetailAdapter> provideAdapterProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerMessageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture provider fields at create() time, so this sequence is required. The database
   * manager and message list come before the adapter, the adapter before the presenter, and the
   * AppComponent adapters before anything that consumes them. Swapping, for example, the adapter
   * and list assignments would give the adapter factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.messageDetailModelProvider =
        DoubleCheck.provider(
            MessageDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideModelFactory.create(builder.messageDetailModule, messageDetailModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideViewFactory.create(builder.messageDetailModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The module supplies the DatabaseManager with no other inputs; DoubleCheck makes that call
    // happen at most once.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideDatabaseFactory.create(builder.messageDetailModule));
    this.provideTMessageListProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideTMessageListFactory.create(builder.messageDetailModule));
    // Receives provideTMessageListProvider, so the adapter is built around the same memoized
    // message list.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideAdapterFactory.create(builder.messageDetailModule, provideTMessageListProvider));
    // Takes nine providers. The trailing three carry the database manager, adapter and message
    // list, the same instances the activity receives later in injectMessageDetailActivity.
    this.messageDetailPresenterProvider =
        DoubleCheck.provider(
            MessageDetailPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideDatabaseProvider,
                provideAdapterProvider,
                provideTMessageListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            MessageDetailModule_ProvideLayoutManagerFactory.create(builder.messageDetailModule));
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectMessageDetailActivity(activity);
  }

  /**
   * Injects the presenter first. Its get() forces the database manager, message list and adapter
   * into existence, so the four later lookups return those cached objects. A second activity
   * injected with this component would share all five objects.
   */
  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageDetailPresenterProvider.get());
    MessageDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MessageDetailActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    MessageDetailActivity_MembersInjector.injectSourceList(instance, provideTMessageListProvider.get());
    // This is the same DatabaseManager the presenter was built with, since the provider is
    // memoized.
    MessageDetailActivity_MembersInjector.injectDatabaseManager(instance, provideDatabaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageDetailModule messageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input; MessageDetailModule is checked before
     * AppComponent.
     */
    public MessageDetailComponent build() {
      if (messageDetailModule == null) {
        throw new IllegalStateException(MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }

    /**
     * Null is refused with a NullPointerException; repeated calls keep only the last module.
     */
    public Builder messageDetailModule(MessageDetailModule messageDetailModule) {
      this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; nothing is stored apart from the
   * AppComponent reference.
   */
  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent is turned into a NullPointerException with this text, instead of
      // being passed into the model factory.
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
   * The AppManager adapter follows the same pass-through pattern and feeds only the presenter
   * factory.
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
