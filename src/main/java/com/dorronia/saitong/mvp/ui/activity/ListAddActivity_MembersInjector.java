/*
 * Fills the presenter and three other fields of a ListAddActivity from providers. injectMembers
 * sets the presenter first through the base activity's injector, then the layout manager, adapter
 * and source list through the static setters. Each call takes a fresh get() from every provider,
 * so whether instances are shared depends on the providers. The static setters write the
 * package-visible fields directly and can also set a single field on its own.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.presenter.ListAddPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ListAddActivity_MembersInjector implements MembersInjector<ListAddActivity> {
  private final Provider<ListAddPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<ListAddAdapter> adapterProvider;

  private final Provider<List<ImuserVo>> sourceListProvider;

  public ListAddActivity_MembersInjector(
      Provider<ListAddPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.sourceListProvider = sourceListProvider;
  }

  public static MembersInjector<ListAddActivity> create(
      Provider<ListAddPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<ListAddAdapter> adapterProvider,
      Provider<List<ImuserVo>> sourceListProvider) {
    return new ListAddActivity_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, adapterProvider, sourceListProvider);
  }

  @Override
  public void injectMembers(ListAddActivity instance) {
    // The presenter is set through the base class's injector, because the field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSourceList(instance, sourceListProvider.get());
  }

  public static void injectMLayoutManager(
      ListAddActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapter(ListAddActivity instance, ListAddAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the provider's list as given. The activity reads it by position when a row is tapped.
   */
  public static void injectSourceList(
      ListAddActivity instance, List<ImuserVo> sourceList) {
    instance.sourceList = sourceList;
  }
}
