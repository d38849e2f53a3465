/*
 * Assembles the message-list fragment's object graph. A Builder takes a MessageModule and
 * AppComponent, initialize() links all providers once, and inject() fills a MessageFragment with
 * its presenter, layout manager, adapter and user list. App-wide services come from AppComponent
 * through pass-through adapters. The model, view, user list, adapter, presenter and layout manager
 * are each created once per component. One memoized List<ImuserVo> feeds the adapter factory, the
 * presenter and the fragment, so all three receive the same list object. The component must be
 * built before inject() is called.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.di.module.MessageModule;
import com.dorronia.saitong.di.module.MessageModule_ProvideAdapterFactory;
import com.dorronia.saitong.di.module.MessageModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.MessageModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.MessageModule_ProvideUserListFactory;
import com.dorronia.saitong.di.module.MessageModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.MessageModel;
import com.dorronia.saitong.mvp.model.MessageModel_Factory;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.presenter.MessagePresenter;
import com.dorronia.saitong.mvp.presenter.MessagePresenter_Factory;
import com.dorronia.saitong.mvp.ui.fragment.MessageFragment;
import com.dorronia.saitong.mvp.ui.fragment.MessageFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * This provider and the gson, application, rxErrorHandler, imageLoader and appManager ones
   * re-query AppComponent on every get() and keep no copy.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: built once from the repository manager, Gson and Application, then reused for the
   * component's lifetime.
   */
  private Provider<MessageModel> messageModelProvider;

  /**
   * Its factory is given messageModelProvider, so the MessageModule method receives the single
   * memoized MessageModel.
   */
  private Provider<MessageContract.Model> provideModelProvider;

  private Provider<MessageContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One list per component. The adapter, presenter and fragment all draw from this provider, so
   * they are given one identical List reference.
   */
  private Provider<List<ImuserVo>> provideUserListProvider;

  private Provider<MessageListAdapter> provideAdapterProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Reachable only through Builder.build(), which has already confirmed that the module and
   * AppComponent are present.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() captures the provider fields as they are at that moment, so assignment
   * order is fixed. The user list must exist before the adapter provider, and both must exist
   * before messagePresenterProvider. Reordering would pass a null provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideModelFactory.create(builder.messageModule, messageModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            MessageModule_ProvideViewFactory.create(builder.messageModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Assigned before provideAdapterProvider because the adapter factory captures this field's
    // current value.
    this.provideUserListProvider =
        DoubleCheck.provider(
            MessageModule_ProvideUserListFactory.create(builder.messageModule));
    this.provideAdapterProvider =
        DoubleCheck.provider(
            MessageModule_ProvideAdapterFactory.create(builder.messageModule, provideUserListProvider));
    // Takes eight providers. The last two are the shared user list and adapter, so the presenter
    // gets the very instances the fragment later receives.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideUserListProvider,
                provideAdapterProvider));
    // Only the fragment uses the layout manager; it is still memoized, giving one per component.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            MessageModule_ProvideLayoutManagerFactory.create(builder.messageModule));
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  /**
   * Injects the presenter, layout manager, adapter and list, in that order. The presenter's get()
   * triggers creation of the list and adapter it depends on, so the later adapter and list lookups
   * return those cached objects rather than new ones. Injecting another fragment with this
   * component would share all four.
   */
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    MessageFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MessageFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    MessageFragment_MembersInjector.injectMsgSource(instance, provideUserListProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the two inputs is still missing;
     * MessageModule is checked first.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * A null argument raises a NullPointerException; a second call simply overwrites the first
     * module.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through Provider over AppComponent.repositoryManager() with no caching of its own.
   */
  private static final class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message, instead of reaching
      // the MessageModel factory.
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
   * Same pattern for the AppManager, which is used here only as a presenter constructor input.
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
