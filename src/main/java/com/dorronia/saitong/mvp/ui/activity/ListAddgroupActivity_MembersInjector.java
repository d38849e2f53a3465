/*
 * Fills ListAddgroupActivity's injected fields from four providers: presenter, layout manager,
 * adapter and data list. injectMembers takes one object from each provider per call and assigns
 * them in that order. The presenter goes through the base activity's injector. The static inject
 * methods write the activity's fields directly, so those fields must stay non-private and visible
 * in this package.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.adapter.ListAddgroupAdapter;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.presenter.ListAddgroupPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ListAddgroupActivity_MembersInjector implements MembersInjector<ListAddgroupActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether it hands back a shared or a new
   * object depends on its binding.
   */
  private final Provider<ListAddgroupPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ListAddgroupAdapter> adapterProvider;

  private final Provider<List<FriendBean>> mDatasProvider;

  public ListAddgroupActivity_MembersInjector(
      Provider<ListAddgroupPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ListAddgroupAdapter> adapterProvider,
      Provider<List<FriendBean>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<ListAddgroupActivity> create(
      Provider<ListAddgroupPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ListAddgroupAdapter> adapterProvider,
      Provider<List<FriendBean>> mDatasProvider) {
    // Only wraps the four providers; nothing is fetched until injectMembers runs.
    return new ListAddgroupActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, adapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(ListAddgroupActivity instance) {
    // The presenter goes first, through the base class's injector, because mPresenter is declared
    // in BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  public static void injectMLayoutManager(
      ListAddgroupActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    // Plain field write; the activity reads this in initData when it configures the main list.
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapter(ListAddgroupActivity instance, ListAddgroupAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMDatas(ListAddgroupActivity instance, List<FriendBean> mDatas) {
    // Assigns the list that onItemClick and reloadQuickBar read from.
    instance.mDatas = mDatas;
  }
}
