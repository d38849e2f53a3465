/*
 * Exposes MessageDetailModule.provideTMessageList as a Factory. The chain get, provideInstance and
 * proxyProvideTMessageList ends at the module, which returns a new empty ArrayList on every call.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.socket.TMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageDetailModule_ProvideTMessageListFactory implements Factory<List<TMessage>> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideTMessageListFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public List<TMessage> get() {
    return provideInstance(module);
  }

  public static List<TMessage> provideInstance(MessageDetailModule module) {
    return proxyProvideTMessageList(module);
  }

  public static MessageDetailModule_ProvideTMessageListFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideTMessageListFactory(module);
  }

  public static List<TMessage> proxyProvideTMessageList(MessageDetailModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null in place of
    // the list.
    return Preconditions.checkNotNull(instance.provideTMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
