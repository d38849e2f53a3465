/*
 * Exposes MessageDetailModule.provideView as a Factory bound to one module. Each call to get
 * returns the view the module was constructed with, through provideInstance and proxyProvideView.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideViewFactory implements Factory<MessageDetailContract.View> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    return provideInstance(module);
  }

  public static MessageDetailContract.View provideInstance(MessageDetailModule module) {
    return proxyProvideView(module);
  }

  public static MessageDetailModule_ProvideViewFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideViewFactory(module);
  }

  public static MessageDetailContract.View proxyProvideView(MessageDetailModule instance) {
    // A module built with a null view makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
