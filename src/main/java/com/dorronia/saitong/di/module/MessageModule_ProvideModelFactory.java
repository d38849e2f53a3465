/*
 * Exposes MessageModule.provideModel as a Factory for MessageContract.Model. It keeps the module
 * and a provider of the concrete MessageModel. Calling get fetches a model from the provider and
 * passes it through the module, which returns it as the contract type.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideModelFactory(MessageModule module,
      Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MessageContract.Model provideInstance(MessageModule module,
      Provider<MessageModel> modelProvider) {
    // Fetched anew on each call; whether models are shared depends on how modelProvider is scoped.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MessageModule_ProvideModelFactory create(MessageModule module,
      Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideModelFactory(module, modelProvider);
  }

  public static MessageContract.Model proxyProvideModel(MessageModule instance,
      MessageModel model) {
    // A null model from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
