/*
 * Exposes MessageDetailModule.provideModel as a Factory for the contract's Model type. It holds
 * the module and a provider of the concrete MessageDetailModel. Calling get fetches a model from
 * that provider and passes it through the module, which returns it as the contract type.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideModelFactory implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;

  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailModule_ProvideModelFactory(MessageDetailModule module,
      Provider<MessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MessageDetailContract.Model provideInstance(MessageDetailModule module,
      Provider<MessageDetailModel> modelProvider) {
    // The concrete model is fetched here on each call, so whether repeated calls share one model
    // depends on the scoping of modelProvider.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MessageDetailModule_ProvideModelFactory create(MessageDetailModule module,
      Provider<MessageDetailModel> modelProvider) {
    return new MessageDetailModule_ProvideModelFactory(module, modelProvider);
  }

  public static MessageDetailContract.Model proxyProvideModel(MessageDetailModule instance,
      MessageDetailModel model) {
    // Guards the module's result: a null model throws a NullPointerException with this message
    // rather than reaching the presenter.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
