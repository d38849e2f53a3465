/*
 * Builds the list that ContactModule binds through provideContactList, the @Named("mDatas") one;
 * the component reaches this factory by that name. Every get() calls the module again and so
 * returns a fresh empty ArrayList. One shared list per fragment comes only from the scope the
 * component applies.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ContactModule_ProvideContactListFactory implements Factory<List<FriendBean>> {
  private final ContactModule module;

  public ContactModule_ProvideContactListFactory(ContactModule module) {
    this.module = module;
  }

  @Override
  public List<FriendBean> get() {
    return provideInstance(module);
  }

  public static List<FriendBean> provideInstance(ContactModule module) {
    return proxyProvideContactList(module);
  }

  public static ContactModule_ProvideContactListFactory create(ContactModule module) {
    return new ContactModule_ProvideContactListFactory(module);
  }

  /**
   * Proxies {@link ContactModule#provideContactList()}.
   */
  public static List<FriendBean> proxyProvideContactList(ContactModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContactList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
