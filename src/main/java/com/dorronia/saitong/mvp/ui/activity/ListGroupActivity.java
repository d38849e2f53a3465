/*
 * Shows the user's group chats with a search box as the list header, and opens a group's chat when
 * a row is tapped. copy snapshots sourceList into searchList. Pressing search or enter in the box
 * filters that snapshot by nickname, and an empty box restores the full source list. A tap reads
 * the row's User and starts MessageDetailActivity as a group conversation.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.di.component.DaggerListGroupActivityComponent;
import com.dorronia.saitong.di.module.ListGroupActivityModule;
import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;
import com.dorronia.saitong.mvp.model.entity.SearchUser;
import com.dorronia.saitong.mvp.model.entity.User;
import com.dorronia.saitong.mvp.presenter.ListGroupActivityPresenter;
import com.dorronia.saitong.utils.rxutils.RxDataTool;
import com.dorronia.saitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群聊页
 */

public class ListGroupActivity extends BaseActivity<ListGroupActivityPresenter> implements ListGroupActivityContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    ListGroupAdapter adapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Full list the adapter is given when the search box is empty; copy takes its snapshot from
     * here.
     */
    @Inject
    List<User> sourceList;
    private String searchtxt = "";//搜索关键字
    /**
     * Snapshot that searches run on; it stays empty until copy is called, so a search before that
     * finds nothing.
     */
    private List<User> searchList = new ArrayList<>();//用于搜索的临时数组
    private EditText myEd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerListGroupActivityComponent
                .builder()
                .appComponent(appComponent)
                .listGroupActivityModule(new ListGroupActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list_group;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("群组列表");
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager, new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        // Must run before any key press reaches dispatchKeyEvent, which reads myEd on every search
        // or enter key.
        addMyheadView();//添加一个头部
        recyclerView.setAdapter(adapter);
        mPresenter.getGroupList();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ListGroupActivity.this, MessageDetailActivity.class);
                // The item is fetched for the tapped position, and its userid goes into the chat
                // extras as the conversation id.
                User dataBean = (User) adapter.getItem(position);
                intent.putExtra("firend_id","" + dataBean.getUserid());
                intent.putExtra("firend_name",dataBean.getNickname());
                intent.putExtra("firend_head",dataBean.getHeadportrait());
                intent.putExtra("firend_login","");
                intent.putExtra("TYPE","2");//群消息
                startActivity(intent);
            }
        });
    }
    private void addMyheadView() {
        View view = ArmsUtils.inflate(this, R.layout.main_list_add_search);
        adapter.addHeaderView(view);
        myEd = view.findViewById(R.id.listsearch);
        myEd.setInputType(InputType.TYPE_CLASS_TEXT);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //搜索键或回车键按下时执行搜索
        if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Only the key press runs the search; the release is passed on to the normal dispatch.
            if (event.getAction() == KeyEvent.ACTION_UP) {//抬起事件交给系统处理
                return super.dispatchKeyEvent(event);
            }
            searchtxt = myEd.getText().toString();//获取输入的内容
            if (!RxDataTool.isEmpty(searchtxt)){
                try {
                    // Matches on the nickname field of the snapshot; any exception from the search
                    // is printed and the list keeps its current rows.
                    List<User> mList = new SearchUser<>(searchList, "nickname").searchTasks(searchtxt);
                    adapter.setNewData(mList);
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }else {
                // Empty text puts the whole source list back.
                adapter.setNewData(sourceList);
                adapter.notifyDataSetChanged();
            }
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // Returns false without calling super, so the press is not dispatched further to the
            // focused view.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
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
        finish();
    }

    @Override
    public void copy() {
        // Clears before copying so repeated calls do not stack duplicates; later changes to
        // sourceList reach the snapshot only when copy runs again.
        searchList.clear();
        searchList.addAll(sourceList);
    }

    @Override
    public Context getMyActivity() {
        return this;
    }

}
