/*
 * Wires the contact screen. The builder takes a ContactModule and the app-wide AppComponent.
 * initialize chains providers from these two into a model, a view, a presenter, two friend lists
 * and a layout manager, and inject writes them into a ContactFragment. Objects taken from
 * AppComponent are requested again on each get. Each screen object is made once per component and
 * reused. Both builder inputs must be set before build, and inject only works on a built
 * component.
 */
package com.dorronia.saitong.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.dorronia.saitong.di.module.ContactModule;
import com.dorronia.saitong.di.module.ContactModule_ProvideContactListFactory;
import com.dorronia.saitong.di.module.ContactModule_ProvideLayoutManagerFactory;
import com.dorronia.saitong.di.module.ContactModule_ProvideListFactory;
import com.dorronia.saitong.di.module.ContactModule_ProvideModelFactory;
import com.dorronia.saitong.di.module.ContactModule_ProvideViewFactory;
import com.dorronia.saitong.mvp.contract.ContactContract;
import com.dorronia.saitong.mvp.model.ContactModel;
import com.dorronia.saitong.mvp.model.ContactModel_Factory;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.presenter.ContactPresenter;
import com.dorronia.saitong.mvp.presenter.ContactPresenter_Factory;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragment;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragment_MembersInjector;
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

public final class DaggerContactComponent implements ContactComponent {
  /**
   * These AppComponent-backed providers hold no instance; they ask AppComponent each time.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Once made, the same model is returned for the life of this component.
   */
  private Provider<ContactModel> contactModelProvider;

  private Provider<ContactContract.Model> provideModelProvider;

  private Provider<ContactContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Two separate single instances of the same type. The presenter gets both, and the fragment
   * receives the same two objects, so presenter and fragment share one pair of lists.
   */
  private Provider<List<FriendBean>> provideContactListProvider;

  private Provider<List<FriendBean>> provideListProvider;

  private Provider<ContactPresenter> contactPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerContactComponent(Builder builder) {
    // Every provider is set up before any inject call can reach it. No object is made until the
    // first get.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: a factory keeps the provider objects it is given when it is created, so each
    // provider field must be assigned before the line that passes it on, or that factory would
    // hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck creates the value on the first get, under a lock, and returns that same instance
    // afterwards.
    this.contactModelProvider =
        DoubleCheck.provider(
            ContactModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            ContactModule_ProvideModelFactory.create(builder.contactModule, contactModelProvider));
    // The view comes from the module instance given to the builder, so the presenter talks to
    // whatever view that module was made with.
    this.provideViewProvider =
        DoubleCheck.provider(
            ContactModule_ProvideViewFactory.create(builder.contactModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideContactListProvider =
        DoubleCheck.provider(
            ContactModule_ProvideContactListFactory.create(builder.contactModule));
    this.provideListProvider =
        DoubleCheck.provider(
            ContactModule_ProvideListFactory.create(builder.contactModule));
    // The presenter takes the model and view from the module, the error handler, application,
    // image loader and app manager from AppComponent, and both friend lists.
    this.contactPresenterProvider =
        DoubleCheck.provider(
            ContactPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideContactListProvider,
                provideListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            ContactModule_ProvideLayoutManagerFactory.create(builder.contactModule));
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    // Getting the presenter first also creates both lists. The two list injections below therefore
    // hand the fragment those already-made instances, not new ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, contactPresenterProvider.get());
    // The layout manager is not a presenter input, so it is first created here.
    ContactFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ContactFragment_MembersInjector.injectMDatas(instance, provideContactListProvider.get());
    ContactFragment_MembersInjector.injectYdatas(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException. build rejects a missing input with
   * IllegalStateException that names the missing type.
   */
  public static final class Builder {
    private ContactModule contactModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each build gives a new component with its own single instances, so two builds never share a
     * presenter or lists.
     */
    public ContactComponent build() {
      if (contactModule == null) {
        throw new IllegalStateException(ContactModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactComponent(this);
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching here: every get calls AppComponent again and throws NullPointerException if it
   * returns null. Whether the object is shared depends on AppComponent.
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
