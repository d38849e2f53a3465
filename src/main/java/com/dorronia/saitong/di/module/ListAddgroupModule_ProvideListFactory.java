/*
 * Supplies the List<FriendBean> bound by ListAddgroupModule: get() goes through provideInstance to
 * proxyProvideList, which calls the module's provideList() and rejects a null result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ListAddgroupModule_ProvideListFactory implements Factory<List<FriendBean>> {
  /**
   * The factory keeps no list of its own, so each get() calls provideList() on this module again.
   */
  private final ListAddgroupModule module;

  public ListAddgroupModule_ProvideListFactory(ListAddgroupModule module) {
    this.module = module;
  }

  @Override
  public List<FriendBean> get() {
    return provideInstance(module);
  }

  public static List<FriendBean> provideInstance(ListAddgroupModule module) {
    return proxyProvideList(module);
  }

  public static ListAddgroupModule_ProvideListFactory create(ListAddgroupModule module) {
    return new ListAddgroupModule_ProvideListFactory(module);
  }

  public static List<FriendBean> proxyProvideList(ListAddgroupModule instance) {
    // Throws a NullPointerException with this message when provideList() returns null, so callers
    // get a list or an exception.
    return Preconditions.checkNotNull(
        instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
