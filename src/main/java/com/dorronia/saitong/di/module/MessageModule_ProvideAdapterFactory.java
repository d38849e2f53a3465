/*
 * Wraps MessageModule.provideAdapter as a Factory holding the module and a provider of the
 * ImuserVo list. Calling get asks the provider for a list and passes it to the module, which
 * builds the adapter. The static create and proxy methods give the same path without a factory
 * instance.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageModule_ProvideAdapterFactory implements Factory<MessageListAdapter> {
  private final MessageModule module;

  private final Provider<List<ImuserVo>> listProvider;

  public MessageModule_ProvideAdapterFactory(MessageModule module,
      Provider<List<ImuserVo>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MessageListAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MessageListAdapter provideInstance(MessageModule module,
      Provider<List<ImuserVo>> listProvider) {
    // The list comes from the provider on each call, so sharing between adapters depends on that
    // provider's scoping.
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static MessageModule_ProvideAdapterFactory create(MessageModule module,
      Provider<List<ImuserVo>> listProvider) {
    return new MessageModule_ProvideAdapterFactory(module, listProvider);
  }

  public static MessageListAdapter proxyProvideAdapter(MessageModule instance, List<ImuserVo> list) {
    // Rejects a null adapter from the module by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
