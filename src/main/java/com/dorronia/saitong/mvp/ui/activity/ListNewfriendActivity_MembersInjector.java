/*
 * Fills `ListNewfriendActivity`'s injected fields from four Dagger providers when `injectMembers`
 * runs. The presenter goes into the base activity's field through `BaseActivity_MembersInjector`.
 * The list, the adapter and the layout manager are set through the static setters below. Each call
 * to `injectMembers` reads every provider once, with the presenter first.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.mvp.model.entity.NewFriend;
import com.dorronia.saitong.mvp.presenter.ListNewfriendActivityPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ListNewfriendActivity_MembersInjector implements MembersInjector<ListNewfriendActivity> {
  private final Provider<ListNewfriendActivityPresenter> mPresenterProvider;

  private final Provider<List<NewFriend>> sourceListProvider;

  private final Provider<ListNewFirendAdapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ListNewfriendActivity_MembersInjector(
      Provider<ListNewfriendActivityPresenter> mPresenterProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.sourceListProvider = sourceListProvider;
    this.adapterProvider = adapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ListNewfriendActivity> create(
      Provider<ListNewfriendActivityPresenter> mPresenterProvider,
      Provider<List<NewFriend>> sourceListProvider,
      Provider<ListNewFirendAdapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ListNewfriendActivity_MembersInjector(
        mPresenterProvider, sourceListProvider, adapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ListNewfriendActivity instance) {
    // `mPresenter` is declared in `BaseActivity`, so setting it is handed to that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSourceList(instance, sourceListProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectSourceList(
      ListNewfriendActivity instance, List<NewFriend> sourceList) {
    // Writes directly to the activity's package-private field, which is why this class is in the
    // same package.
    instance.sourceList = sourceList;
  }

  public static void injectAdapter(
      ListNewfriendActivity instance, ListNewFirendAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMLayoutManager(
      ListNewfriendActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
