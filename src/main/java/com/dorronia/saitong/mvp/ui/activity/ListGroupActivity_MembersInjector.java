/*
 * Fills ListGroupActivity's injected fields from four providers: presenter, layout manager, group
 * adapter and source list. injectMembers takes one object from each provider per call and assigns
 * them in that order, with the presenter going through the base activity's injector. The static
 * inject methods write the activity's fields directly, so those fields must stay non-private and
 * visible in this package.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.mvp.model.entity.User;
import com.dorronia.saitong.mvp.presenter.ListGroupActivityPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ListGroupActivity_MembersInjector implements MembersInjector<ListGroupActivity> {
  private final Provider<ListGroupActivityPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ListGroupAdapter> adapterProvider;

  private final Provider<List<User>> sourceListProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public ListGroupActivity_MembersInjector(
      Provider<ListGroupActivityPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ListGroupAdapter> adapterProvider,
      Provider<List<User>> sourceListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.sourceListProvider = sourceListProvider;
  }

  public static MembersInjector<ListGroupActivity> create(
      Provider<ListGroupActivityPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ListGroupAdapter> adapterProvider,
      Provider<List<User>> sourceListProvider) {
    return new ListGroupActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, adapterProvider, sourceListProvider);
  }

  @Override
  public void injectMembers(ListGroupActivity instance) {
    // The presenter goes first, through the base class's injector, because mPresenter is declared
    // in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSourceList(instance, sourceListProvider.get());
  }

  public static void injectMLayoutManager(
      ListGroupActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    // initData passes this to configRecyclerView for the group list.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapter(ListGroupActivity instance, ListGroupAdapter adapter) {
    // initData adds the search header and the click listener to this adapter, so it must be
    // assigned before initData runs.
    instance.adapter = adapter;
  }

  public static void injectSourceList(ListGroupActivity instance, List<User> sourceList) {
    // This is the list that copy snapshots and that an empty search restores.
    instance.sourceList = sourceList;
  }
}
