/*
 * Supplies the ListGroupAdapter: get() takes a List<User> from listProvider and hands it to the
 * module's provideAdapter, and proxyProvideAdapter then rejects a null adapter. The list is
 * resolved first, so the adapter is built around whichever list instance the provider yields.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.mvp.model.entity.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ListGroupActivityModule_ProvideAdapterFactory implements Factory<ListGroupAdapter> {
  private final ListGroupActivityModule module;

  /**
   * Consulted on every get(); this factory does no caching of its own.
   */
  private final Provider<List<User>> listProvider;

  public ListGroupActivityModule_ProvideAdapterFactory(
      ListGroupActivityModule module, Provider<List<User>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ListGroupAdapter get() {
    return provideInstance(module, listProvider);
  }

  public static ListGroupAdapter provideInstance(
      ListGroupActivityModule module, Provider<List<User>> listProvider) {
    return proxyProvideAdapter(module, listProvider.get());
  }

  public static ListGroupActivityModule_ProvideAdapterFactory create(
      ListGroupActivityModule module, Provider<List<User>> listProvider) {
    return new ListGroupActivityModule_ProvideAdapterFactory(module, listProvider);
  }

  public static ListGroupAdapter proxyProvideAdapter(ListGroupActivityModule instance, List<User> list) {
    // provideAdapter calls getMyActivity() on the module's view, so a module built with a null
    // view throws a NullPointerException inside provideAdapter, before this check is reached.
    return Preconditions.checkNotNull(
        instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
