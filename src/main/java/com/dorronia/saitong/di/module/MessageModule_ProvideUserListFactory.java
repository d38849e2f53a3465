/*
 * Exposes MessageModule.provideUserList as a Factory. Calls to get pass through provideInstance
 * and proxyProvideUserList to the module, which returns a new empty ArrayList each time.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageModule_ProvideUserListFactory implements Factory<List<ImuserVo>> {
  private final MessageModule module;

  public MessageModule_ProvideUserListFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public List<ImuserVo> get() {
    return provideInstance(module);
  }

  public static List<ImuserVo> provideInstance(MessageModule module) {
    return proxyProvideUserList(module);
  }

  public static MessageModule_ProvideUserListFactory create(MessageModule module) {
    return new MessageModule_ProvideUserListFactory(module);
  }

  public static List<ImuserVo> proxyProvideUserList(MessageModule instance) {
    // Throws a NullPointerException with this message if the module returns null for the list.
    return Preconditions.checkNotNull(instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
