/*
 * Shows the contact list in a RecyclerView with an alphabetic fast-scroll sidebar and
 * pull-to-refresh. Injection supplies the presenter, the layout manager and two friend lists:
 * mDatas is what the adapter displays, and ydatas is the full list that searches filter from.
 * initData wires the views and hands the adapter to the presenter to load contacts, and every
 * swipe refresh repeats that call. Search text arriving on the event bus rewrites mDatas in place
 * from ydatas and then rebuilds the sidebar index. Row clicks open the friend's detail screen, and
 * header clicks open the group or new-friend screens.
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
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import org.simple.eventbus.Subscriber;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.UserbookListAdapter;
import com.dorronia.saitong.di.component.DaggerContactComponent;
import com.dorronia.saitong.di.module.ContactModule;
import com.dorronia.saitong.mvp.contract.ContactContract;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.model.entity.SearchUser;
import com.dorronia.saitong.mvp.presenter.ContactPresenter;
import com.dorronia.saitong.mvp.ui.activity.ContactListDetailActivity;
import com.dorronia.saitong.mvp.ui.activity.ListGroupActivity;
import com.dorronia.saitong.mvp.ui.activity.ListNewfriendActivity;
import com.dorronia.saitong.utils.N_Utils;
import com.dorronia.saitong.widget.QuickAlphabeticBar;
import com.dorronia.saitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ContactFragment extends BaseFragment<ContactPresenter> implements ContactContract.View, UserbookListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Not injected: initData builds it over mDatas, so mDatas has to stay the same list object and
     * be refilled in place rather than reassigned.
     */
    UserbookListAdapter adapter;
    /**
     * The list the adapter shows; any change to it must be followed by
     * adapter.notifyDataSetChanged() for the rows to redraw.
     */
    @Inject
    @Named("mDatas")
    List<FriendBean> mDatas;
    /**
     * Full source list for searches; it is never shown directly, only copied into mDatas.
     */
    @Inject
    @Named("ydatas")
    List<FriendBean> ydatas;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.dialogTextView)
    TextView dialogTextView;
    @BindView(R.id.fast_scroller)
    QuickAlphabeticBar fastScroller;
    @BindView(R.id.lay_swipe)
    SwipeRefreshLayout lay_swipe;


    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerContactComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .contactModule(new ContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lay_swipe.setOnRefreshListener(this);
        // Must run before setAdapter and getContactData below, because the presenter receives this
        // adapter.
        adapter = new UserbookListAdapter(getActivity(), mDatas);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager, new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        fastScroller.init(recyclerView, dialogTextView, 17);
        mPresenter.getContactData(adapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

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

    /**
     * 重新加载快速查找右侧栏
     */
    @Override
    public void reloadQuickBar() {
        // Maps each first character to a position and keeps the section order for the sidebar,
        // with ☆ fixed at position 0 and list positions shifted by one. For example, first chars
        // A, A, B give {☆:0, A:1, B:3} and sections [☆, A, B].
        HashMap<String, Integer> alphaIndexer = new HashMap<>();
        alphaIndexer.put("\u2606", 0);//默认标签
        List<String> sections = new ArrayList<>();
        sections.add("\u2606");
        for (int i = 0; i < mDatas.size(); i++) {
            // 当前汉语拼音首字母
            String currentStr = mDatas.get(i).getFirstChar();

            // Only the first row of each character is recorded, so a character that appears again
            // further down keeps the position of its first run.
            if (alphaIndexer.get(currentStr) == null) {
                alphaIndexer.put(currentStr, i + 1);
                sections.add(currentStr);
            }
        }
        fastScroller.setSectionIndex(alphaIndexer, sections);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the friend at the clicked position in the displayed list and passes its id with
        // the "list" detail type.
        FriendBean friendBean = mDatas.get(position);
        Intent i = new Intent(getActivity(), ContactListDetailActivity.class);
        i.putExtra("firend_id", friendBean.getFriendid());
        i.putExtra("detailtype", "list");
        startActivity(i);
    }

    @Override
    public void onHeaderClick(View view, String tag) {

        // Only the "group" and "add" tags do anything; any other tag is ignored.
        if ("group".equals(tag)) {
            startActivity(new Intent(getActivity(), ListGroupActivity.class));
        } else if ("add".equals(tag)) {
            startActivity(new Intent(getActivity(), ListNewfriendActivity.class));
        }

    }

    @Override
    public void onRefresh() {
        // Same load path as initData, so a refresh reloads through the adapter already attached.
        mPresenter.getContactData(adapter);
    }

    /**
     * 监听聊天输入框变化
     *
     * @param content
     */
    @Subscriber
    public void chatInputChange(String content) {
        // Non-empty text filters ydatas by nickname and puts the matches into mDatas. If the
        // search throws, the stack trace is printed and the list is left unchanged. Empty text
        // restores the full list, so with 3 friends and one match, the list shrinks to 1 and then
        // returns to 3 when the text is cleared.
        if (N_Utils.isNotEmpty(content)) {
            try {
                SearchUser searchUser = new SearchUser(ydatas, "nickname");
                List<FriendBean> bList = searchUser.searchTasks(content);
                // removeAll on the list itself empties it while keeping the reference the adapter
                // holds.
                mDatas.removeAll(mDatas);
                mDatas.addAll(bList);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mDatas.removeAll(mDatas);
            mDatas.addAll(ydatas);
            adapter.notifyDataSetChanged();
        }
        // The sidebar indexes the list on show.
        reloadQuickBar();
    }
}
