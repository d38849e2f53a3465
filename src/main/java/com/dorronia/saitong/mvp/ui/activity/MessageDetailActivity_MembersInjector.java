/*
 * Dagger member injector for the chat screen, holding one Provider for each field that needs a
 * value. injectMembers takes a new value from each Provider in turn and assigns it. The presenter
 * goes through the base activity's injector, and the other four fields are written directly.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.presenter.MessageDetailPresenter;
import com.dorronia.saitong.socket.TMessage;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector
    implements MembersInjector<MessageDetailActivity> {
  /**
   * Supplies the presenter that the base activity keeps.
   */
  private final Provider<MessageDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MessageDetailAdapter> mAdapterProvider;

  private final Provider<List<TMessage>> sourceListProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.sourceListProvider = sourceListProvider;
    this.databaseManagerProvider = databaseManagerProvider;
  }

  /**
   * Static factory with the same five Providers as the constructor.
   */
  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageDetailAdapter> mAdapterProvider,
      Provider<List<TMessage>> sourceListProvider,
      Provider<DatabaseManager> databaseManagerProvider) {
    return new MessageDetailActivity_MembersInjector(
        mPresenterProvider,
        mLayoutManagerProvider,
        mAdapterProvider,
        sourceListProvider,
        databaseManagerProvider);
  }

  /**
   * Each call asks every Provider for a value once. Whether that value is shared or new depends on
   * the Provider's scope.
   */
  @Override
  public void injectMembers(MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSourceList(instance, sourceListProvider.get());
    injectDatabaseManager(instance, databaseManagerProvider.get());
  }

  /**
   * This and the other static inject methods write one field each, so a single field can be filled
   * on its own.
   */
  public static void injectMLayoutManager(
      MessageDetailActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(
      MessageDetailActivity instance, MessageDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSourceList(MessageDetailActivity instance, List<TMessage> sourceList) {
    instance.sourceList = sourceList;
  }

  public static void injectDatabaseManager(
      MessageDetailActivity instance, DatabaseManager databaseManager) {
    instance.databaseManager = databaseManager;
  }
}
