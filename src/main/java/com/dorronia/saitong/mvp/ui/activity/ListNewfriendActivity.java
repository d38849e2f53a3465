/*
 * Shows the incoming friend requests and lets the user accept them. `setupActivityComponent`
 * injects the request list, the adapter and the layout manager. `initData` then asks the presenter
 * to load the requests and attaches the adapter to the RecyclerView. Tapping a row opens the
 * contact detail screen in a mode chosen by the request's result code. Tapping the accept view in
 * a row opens a confirmation dialog; confirming sends the accept request through the presenter.
 * The `result` field is state shared across calls: each tap stores the tapped TextView there, and
 * the presenter's later call to `success()` relabels whichever view was stored last.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.di.component.DaggerListNewfriendActivityComponent;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule;
import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.entity.NewFriend;
import com.dorronia.saitong.mvp.presenter.ListNewfriendActivityPresenter;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.widget.RecycleViewDivider;
import com.dorronia.saitong.widget.ZJCustomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 新的朋友列表
 *
 */

public class ListNewfriendActivity extends BaseActivity<ListNewfriendActivityPresenter> implements ListNewfriendActivityContract.View {

    /**
     * Holds the accept TextView from the latest tap; `success()` writes into it, so it must be
     * assigned before a request finishes.
     */
    private TextView result;//同意按钮--已添加代替

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both click listeners index this list by adapter position, so its order must match the rows
     * the adapter shows.
     */
    @Inject
    List<NewFriend> sourceList;
    @Inject
    ListNewFirendAdapter adapter;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this view, and `inject` fills `mPresenter`, `sourceList`, `adapter`
        // and `mLayoutManager`; `initData` uses all of them.
        DaggerListNewfriendActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listNewfriendActivityModule(new ListNewfriendActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list_newfriend; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("新的朋友");
        // Starts loading the requests before the adapter is attached; the list arrives later
        // through the presenter.
        mPresenter.getNewFriendList();
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager, new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        //设置条目点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the row's `tv_result` view so that a later `success()` relabels this row.
                result = view.findViewById(R.id.tv_result);
                // Captured as final so the click listener below still reads this row's request
                // after the position changes.
                final NewFriend news = sourceList.get(position);
                result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        result = (TextView) v;
                        editFriendReq(result, news.getRequserid());
                    }
                });
                Intent intent = new Intent(ListNewfriendActivity.this, ContactListDetailActivity.class);
                intent.putExtra("firend_id", news.getRequserid());
                // Maps the request's result code to a detail mode: 1 gives "list", 0 gives "add",
                // and any other value (for example 2) gives "friendrequest".
                if (news.getReqresult() == 1) {
                    intent.putExtra("detailtype", "list");
                } else if (news.getReqresult() == 0) {
                    intent.putExtra("detailtype", "add");
                } else {
                    intent.putExtra("detailtype", "friendrequest");
                }
                startActivity(intent);
            }
        });
        //设置接受按钮点击监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child is cast straight to TextView, so only TextView children may
                // raise this callback.
                result = (TextView) view;
                editFriendReq(result, sourceList.get(position).getRequserid());
            }
        });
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
    public void success() {//列表控件已经显示"已添加"
        // Relabels only the TextView stored from the most recent tap, not a row looked up by id.
        result.setText("已添加");
    }

    /***
     * 对话框确认接受好友请求
     */
    private void editFriendReq(TextView result, final int requserid) {
        // Builds the confirmation dialog; only the positive button sends a request, and cancelling
        // just closes it.
        ZJCustomDialog.Builder builder = new ZJCustomDialog.Builder(ListNewfriendActivity.this);
        builder.setMessage("确定要接受该好友请吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        // If no user id has been saved, the default 0 is sent as "0"; a missing
                        // token is sent as an empty string.
                        map.put("touserid", SPUtils.get(ListNewfriendActivity.this, "user_id", 0).toString());
                        map.put("requserid", requserid + "");
                        // "1" marks the request as accepted, matching the dialog's question.
                        map.put("reqresult", "1");
                        map.put("token", SPUtils.get(ListNewfriendActivity.this, "token", "").toString());
                        map.put("device", "android");
                        // The presenter sends the request; on success it calls back into
                        // `success()`.
                        mPresenter.editFriendReq(map);
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public Context getMyActivity() {
        // Gives the presenter this activity as its Context.
        return this;
    }
}
