/*
 * Supplies the List<NewFriend> bound by ListNewfriendActivityModule: get() goes through
 * provideInstance to proxyProvideListNewFriend, which calls provideListNewFriend() and rejects a
 * null result.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.model.entity.NewFriend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ListNewfriendActivityModule_ProvideListNewFriendFactory
    implements Factory<List<NewFriend>> {
  /**
   * Holds the module whose provideListNewFriend() runs on each get(); no list is kept here.
   */
  private final ListNewfriendActivityModule module;

  public ListNewfriendActivityModule_ProvideListNewFriendFactory(
      ListNewfriendActivityModule module) {
    this.module = module;
  }

  @Override
  public List<NewFriend> get() {
    return provideInstance(module);
  }

  public static List<NewFriend> provideInstance(ListNewfriendActivityModule module) {
    return proxyProvideListNewFriend(module);
  }

  public static ListNewfriendActivityModule_ProvideListNewFriendFactory create(
      ListNewfriendActivityModule module) {
    return new ListNewfriendActivityModule_ProvideListNewFriendFactory(module);
  }

  public static List<NewFriend> proxyProvideListNewFriend(ListNewfriendActivityModule instance) {
    // provideListNewFriend() creates a new empty ArrayList on each call, so every direct get() on
    // this factory returns a distinct empty list.
    return Preconditions.checkNotNull(
        instance.provideListNewFriend(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
