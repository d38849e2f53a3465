/*
 * Gives ContactModule's Model binding. modelProvider supplies a ContactModel, which
 * ContactModule.provideModel returns unchanged as ContactContract.Model, and a null result raises
 * a NullPointerException. The module is needed only to call provideModel. How the model itself is
 * built is up to the binding behind modelProvider.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ContactContract.Model;
import com.dorronia.saitong.mvp.model.ContactModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideModelFactory implements Factory<Model> {
  private final ContactModule module;

  /**
   * Queried once per get() of this factory; whether repeated calls see one model depends on that
   * provider.
   */
  private final Provider<ContactModel> modelProvider;

  public ContactModule_ProvideModelFactory(ContactModule module,
      Provider<ContactModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static Model provideInstance(ContactModule module,
      Provider<ContactModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ContactModule_ProvideModelFactory create(ContactModule module,
      Provider<ContactModel> modelProvider) {
    return new ContactModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ContactModule#provideModel(ContactModel)}.
   */
  public static Model proxyProvideModel(ContactModule instance, ContactModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
