/*
 * Wraps MessageDetailModule.provideAdapter as a Factory. The constructor or create binds a module
 * and a TMessage list provider, and get then asks that provider for a list on each call and hands
 * it to the module. The static methods let a caller build the adapter without holding a factory.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.socket.TMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideAdapterFactory implements Factory<MessageDetailAdapter> {
  private final MessageDetailModule module;

  private final Provider<List<TMessage>> listProvider;

  public MessageDetailModule_ProvideAdapterFactory(MessageDetailModule module,
      Provider<List<TMessage>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public MessageDetailAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static MessageDetailAdapter provideInstance(MessageDetailModule module,
      Provider<List<TMessage>> listProvider) {
    // The provider is asked on every call, so whether successive adapters share one list depends
    // on how that provider is scoped.
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static MessageDetailModule_ProvideAdapterFactory create(MessageDetailModule module,
      Provider<List<TMessage>> listProvider) {
    return new MessageDetailModule_ProvideAdapterFactory(module, listProvider);
  }

  public static MessageDetailAdapter proxyProvideAdapter(MessageDetailModule instance,
      List<TMessage> list) {
    // A null from the module method is not passed on; it throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
