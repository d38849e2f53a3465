/*
 * Produces ListAddModule's List<ImuserVo> by calling provideList, which always returns a new empty
 * ArrayList, so the null check never trips here. Each get() gives a distinct list. The list shared
 * with the adapter is whichever instance the component's scoped provider keeps.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ListAddModule_ProvideListFactory implements Factory<List<ImuserVo>> {
  private final ListAddModule module;

  public ListAddModule_ProvideListFactory(ListAddModule module) {
    this.module = module;
  }

  @Override
  public List<ImuserVo> get() {
    return provideInstance(module);
  }

  public static List<ImuserVo> provideInstance(ListAddModule module) {
    return proxyProvideList(module);
  }

  public static ListAddModule_ProvideListFactory create(ListAddModule module) {
    return new ListAddModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link ListAddModule#provideList()}.
   */
  public static List<ImuserVo> proxyProvideList(ListAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
