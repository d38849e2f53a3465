/*
 * Supplies the List<User> bound by ListGroupActivityModule: get() goes through provideInstance to
 * proxyProvideListGroup, which calls provideListGroup() and rejects a null result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ListGroupActivityModule_ProvideListGroupFactory implements Factory<List<User>> {
  /**
   * Holds the module whose provideListGroup() is called on each get().
   */
  private final ListGroupActivityModule module;

  public ListGroupActivityModule_ProvideListGroupFactory(ListGroupActivityModule module) {
    this.module = module;
  }

  @Override
  public List<User> get() {
    return provideInstance(module);
  }

  public static List<User> provideInstance(ListGroupActivityModule module) {
    return proxyProvideListGroup(module);
  }

  public static ListGroupActivityModule_ProvideListGroupFactory create(
      ListGroupActivityModule module) {
    return new ListGroupActivityModule_ProvideListGroupFactory(module);
  }

  public static List<User> proxyProvideListGroup(ListGroupActivityModule instance) {
    // provideListGroup() returns a new empty ArrayList on each call, so each direct get() on this
    // factory yields a separate empty list.
    return Preconditions.checkNotNull(
        instance.provideListGroup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
