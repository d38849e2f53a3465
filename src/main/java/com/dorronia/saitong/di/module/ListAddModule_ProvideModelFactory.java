/*
 * Gives ListAddModule's Model binding. modelProvider supplies a ListAddModel, which
 * ListAddModule.provideModel returns unchanged as ListAddContract.Model, and a null result raises
 * a NullPointerException. The module only narrows the type; the model's construction belongs to
 * the binding behind modelProvider. create and provideInstance are static, so a component can use
 * them without holding a factory.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.ListAddContract.Model;
import com.dorronia.saitong.mvp.model.ListAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListAddModule_ProvideModelFactory implements Factory<Model> {
  private final ListAddModule module;

  /**
   * Asked for a model on each get(), so that provider's scoping decides whether calls share one
   * ListAddModel.
   */
  private final Provider<ListAddModel> modelProvider;

  public ListAddModule_ProvideModelFactory(ListAddModule module,
      Provider<ListAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelProvider);
  }

  public static Model provideInstance(ListAddModule module,
      Provider<ListAddModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ListAddModule_ProvideModelFactory create(ListAddModule module,
      Provider<ListAddModel> modelProvider) {
    return new ListAddModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ListAddModule#provideModel(ListAddModel)}.
   */
  public static Model proxyProvideModel(ListAddModule instance, ListAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
