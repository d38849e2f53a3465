/*
 * Exposes MessageModule.provideView as a Factory bound to one module. Calling get returns the view
 * that module was constructed with.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return provideInstance(module);
  }

  public static MessageContract.View provideInstance(MessageModule module) {
    return proxyProvideView(module);
  }

  public static MessageModule_ProvideViewFactory create(MessageModule module) {
    return new MessageModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(MessageModule instance) {
    // If the module holds a null view, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
