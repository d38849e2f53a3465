package com.dorronia.saitong.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills a MessageFragment's injected fields from four providers. The presenter goes in through the
 * base fragment's injector, followed by the layout manager, the adapter and the conversation list.
 * Each injectMembers call takes a new get() from every provider, so whether the adapter and list
 * are shared instances depends on the providers' scopes. The static inject methods assign
 * package-private fields directly, which is why those fields in MessageFragment cannot be private.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<MessageListAdapter> adapterProvider;

  private final Provider<List<ImuserVo>> msgSourceProvider;

  public MessageFragment_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageListAdapter> adapterProvider,
      Provider<List<ImuserVo>> msgSourceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.msgSourceProvider = msgSourceProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<MessageListAdapter> adapterProvider,
      Provider<List<ImuserVo>> msgSourceProvider) {
    return new MessageFragment_MembersInjector(
        mPresenterProvider, mLayoutManagerProvider, adapterProvider, msgSourceProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // The adapter and msgSource come from separate providers. Nothing here ties the adapter's data
    // to msgSource, which lastMsg's in-place edits depend on.
    injectAdapter(instance, adapterProvider.get());
    injectMsgSource(instance, msgSourceProvider.get());
  }

  public static void injectMLayoutManager(
      MessageFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectAdapter(MessageFragment instance, MessageListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMsgSource(MessageFragment instance, List<ImuserVo> msgSource) {
    instance.msgSource = msgSource;
  }
}
