/*
 * Fills a ContactFragment's injected fields from four providers. The presenter goes in through the
 * base fragment's injector, followed by the layout manager and the two friend lists. Each
 * injectMembers call takes a fresh get() from every provider, so whether instances are shared
 * depends on how those providers are scoped. The static inject methods assign fields directly from
 * this package, which is why those fields in ContactFragment cannot be private.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.presenter.ContactPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  /**
   * The two list providers have the same type, so only constructor argument order decides which
   * list becomes mDatas and which becomes ydatas; swapping them would swap the displayed and
   * source lists without any error.
   */
  private final Provider<List<FriendBean>> mDatasProvider;

  private final Provider<List<FriendBean>> ydatasProvider;

  public ContactFragment_MembersInjector(
      Provider<ContactPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mDatasProvider = mDatasProvider;
    this.ydatasProvider = ydatasProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ContactPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<List<FriendBean>> mDatasProvider,
      Provider<List<FriendBean>> ydatasProvider) {
    return new ContactFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, mDatasProvider, ydatasProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // The presenter is set first through the base class's injector, then this class's own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectYdatas(instance, ydatasProvider.get());
  }

  public static void injectMLayoutManager(
      ContactFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMDatas(ContactFragment instance, List<FriendBean> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectYdatas(ContactFragment instance, List<FriendBean> ydatas) {
    instance.ydatas = ydatas;
  }
}
