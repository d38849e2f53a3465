/*
 * Supplies the ListNewFirendAdapter: get() pulls a List<NewFriend> from listProvider, passes it to
 * the module's provideAdapter, and proxyProvideAdapter rejects a null adapter. Since the list is
 * resolved first, the adapter is built around whichever list instance the provider yields.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.mvp.model.entity.NewFriend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ListNewfriendActivityModule_ProvideAdapterFactory
    implements Factory<ListNewFirendAdapter> {
  private final ListNewfriendActivityModule module;

  /**
   * Queried on every get(); the factory caches neither the list nor the adapter.
   */
  private final Provider<List<NewFriend>> listProvider;

  public ListNewfriendActivityModule_ProvideAdapterFactory(
      ListNewfriendActivityModule module, Provider<List<NewFriend>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ListNewFirendAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static ListNewFirendAdapter provideInstance(
      ListNewfriendActivityModule module, Provider<List<NewFriend>> listProvider) {
    // The list is obtained before the module method runs, so an error from the list binding is
    // raised here rather than inside provideAdapter.
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static ListNewfriendActivityModule_ProvideAdapterFactory create(
      ListNewfriendActivityModule module, Provider<List<NewFriend>> listProvider) {
    return new ListNewfriendActivityModule_ProvideAdapterFactory(module, listProvider);
  }

  public static ListNewFirendAdapter proxyProvideAdapter(
      ListNewfriendActivityModule instance, List<NewFriend> list) {
    // provideAdapter calls getMyActivity() on the module's view, so a module built with a null
    // view throws inside provideAdapter before this null check is reached.
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
