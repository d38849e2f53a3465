/*
 * Builds ContactModule's @Named("ydatas") list by calling provideList. It is a separate binding
 * from the mDatas list even though both have the type List<FriendBean>. Each get() returns a new
 * empty ArrayList, so the null check passes because provideList always creates a list.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ContactModule_ProvideListFactory implements Factory<List<FriendBean>> {
  private final ContactModule module;

  public ContactModule_ProvideListFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public List<FriendBean> get() {
    return provideInstance(module);
  }

  public static List<FriendBean> provideInstance(ContactModule module) {
    return proxyProvideList(module);
  }

  public static ContactModule_ProvideListFactory create(ContactModule module) {
    return new ContactModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link ContactModule#provideList()}.
   */
  public static List<FriendBean> proxyProvideList(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
