/*
 * Shows the conversation list with pull-to-refresh and keeps last-message previews current from
 * event-bus events. Injection supplies the layout manager, the adapter and msgSource, the
 * conversation entries that lastMsg edits in place. requestMessageList is called at start, on
 * every swipe refresh and whenever a true boolean event arrives. Tapping a row packs that entry's
 * id, name, head image and type as strings into a Bundle and opens the message detail screen.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.di.component.DaggerMessageComponent;
import com.dorronia.saitong.di.module.MessageModule;
import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.presenter.MessagePresenter;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxLogTool;
import com.dorronia.saitong.widget.RecycleViewDivider;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MessageListAdapter adapter;
    /**
     * lastMsg edits entries of this list and then redraws the adapter, so the edits only show if
     * the adapter displays these same objects.
     */
    @Inject
    List<ImuserVo> msgSource;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lay_swipe)
    SwipeRefreshLayout lay_swipe;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lay_swipe.setOnRefreshListener(this);
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        mPresenter.requestMessageList();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's own data and cast to ImuserVo. Numeric fields are
            // turned into strings, so userid 42 and type 1 become "42" and "1".
            ImuserVo bean = (ImuserVo) adapter.getData().get(position);
            int userId = bean.getUserid();
            String name = bean.getNickname();
            String head = bean.getHeadportrait();
            int type = bean.getType();
            Bundle bundle = new Bundle();
            bundle.putString("firend_head", head);
            bundle.putString("firend_id", userId + "");
            bundle.putString("firend_name", name);
            bundle.putString("TYPE", type + "");
            RxActivityTool.skipActivity(getActivity(), MessageDetailActivity.class, bundle);
        });
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager, new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * 有最新消息过来时候刷新会话列表
     */
    @Subscriber
    private void lastMsg(TMessage msg) {
        // Both ids are Integer and are unboxed below (a group message uses only toUserId), so a
        // null one throws NullPointerException.
        Integer fromUserId = msg.getFromuserid();
        Integer toUserId = msg.getTouserid();
        // Falls back to 0 when no user id is stored.
        int sysUserId = (int) SPUtils.get(getActivity(), "user_id", 0);
        // 单聊：发送方与接收方之和减去自己，得到会话对方的 id；群聊：接收方即群 id
        int result = msg.getType() == 1 ? fromUserId + toUserId - sysUserId : toUserId;
        RxLogTool.i(TAG, "result--" + result);

        // Every entry with a matching id is updated, not just the first. Voice and image get a
        // fixed label, text gets the message body, and other types leave the preview as it was. No
        // match adds no entry, but the list is still redrawn.
        for (ImuserVo entity : msgSource) {
            if (result == entity.getUserid()) {
                int messageType = msg.getMessagetype();
                if (messageType == Constans.MSG_VOICE) {
                    entity.setMessagecontext("【语音】");
                } else if (messageType == Constans.MSG_IMAGE) {
                    entity.setMessagecontext("【图片】");
                } else if (messageType == Constans.MSG_TEXT) {
                    entity.setMessagecontext(msg.getMessagecontext());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表
     */
    @Subscriber
    private void refreshList(boolean tag) {
        // A false event is ignored.
        if (tag) {
            mPresenter.requestMessageList();
        }
    }

    /**
     * Called by the presenter to drive the swipe spinner.
     */
    @Override
    public void showLoading() {
        lay_swipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        lay_swipe.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public Activity getMyActivity() {
        return getActivity();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestMessageList();
    }
}
