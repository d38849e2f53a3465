/*
 * Produces the Model binding for the contact list detail screen. It first asks modelProvider for a
 * ContactListDetailActivityModel and then passes that object to the module's provideModel, which
 * returns it as the interface type. The null check on the result turns a null from the module into
 * an immediate error. The static create and provideInstance methods let a component build the
 * factory or the value without holding an instance.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract.Model;
import com.dorronia.saitong.mvp.model.ContactListDetailActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactListDetailActivityModule_ProvideModelFactory implements Factory<Model> {
  private final ContactListDetailActivityModule module;

  /**
   * Queried once for every get() of this factory, so that provider's own scoping decides whether
   * the model is shared.
   */
  private final Provider<ContactListDetailActivityModel> modelProvider;

  public ContactListDetailActivityModule_ProvideModelFactory(
      ContactListDetailActivityModule module,
      Provider<ContactListDetailActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static Model provideInstance(
      ContactListDetailActivityModule module,
      Provider<ContactListDetailActivityModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ContactListDetailActivityModule_ProvideModelFactory create(
      ContactListDetailActivityModule module,
      Provider<ContactListDetailActivityModel> modelProvider) {
    return new ContactListDetailActivityModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ContactListDetailActivityModule#provideModel(ContactListDetailActivityModel)}.
   */
  public static Model proxyProvideModel(
      ContactListDetailActivityModule instance, ContactListDetailActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
