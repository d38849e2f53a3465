/*
 * Lets the user search for other users and open one of them to send a friend request. The injected
 * adapter shows the results under an inflated search header. The search or enter key sends the
 * header's text to the presenter's getData. Tapping a row reads that row's user id from the
 * injected sourceList and opens ContactListDetailActivity in "add" mode. For the tap to open the
 * right person, sourceList and the adapter must hold the same rows in the same order.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.di.component.DaggerListAddComponent;
import com.dorronia.saitong.di.module.ListAddModule;
import com.dorronia.saitong.mvp.contract.ListAddContract;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.presenter.ListAddPresenter;
import com.dorronia.saitong.utils.N_Utils;
import com.dorronia.saitong.widget.RecycleViewDivider;

import java.util.List;

import javax.inject.Inject;

public class ListAddActivity extends BaseActivity<ListAddPresenter> implements ListAddContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Indexed by the adapter's click position, so it must match the rows the adapter shows.
     */
    @Inject
    List<ImuserVo> sourceList;
    @Inject
    ListAddAdapter adapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * The search field inside the header view. dispatchKeyEvent reads it, so initData must have
     * run first.
     */
    private EditText edt_seach;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerListAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .listAddModule(new ListAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("添加好友");
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager, new RecycleViewDivider(this, OrientationHelper.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The header is inflated with no parent, then handed to the adapter, which places it above
        // the rows.
        View headerLayout = LayoutInflater.from(this).inflate(R.layout.main_list_add_search, null);
        edt_seach = (EditText) headerLayout.findViewById(R.id.listsearch);
        adapter.addHeaderView(headerLayout);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            int friendid = sourceList.get(position).getUserid();
            Intent intent = new Intent(ListAddActivity.this, ContactListDetailActivity.class);
            // Passed as an int, which ContactListDetailActivity reads with getIntExtra, defaulting
            // to 0.
            intent.putExtra("firend_id", friendid);
            // "add" makes the detail screen check the friendship state before showing a button.
            intent.putExtra("detailtype", "add");
            startActivity(intent);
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
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The search and enter keys are both handled here, before any view sees them.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // For these keys, any action other than ACTION_UP is handled here and not passed to
            // super, so the EditText never receives it. Key-up events go on to super as usual.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                //获取输入框的内容
                String edt = edt_seach.getText().toString();
                // Blank input starts no search, but the keyboard is still hidden below.
                if (N_Utils.isNotEmpty(edt)) {
                    mPresenter.getData(edt);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    // Hides the keyboard using the window token of whichever view has focus.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public Context getMyActivity() {
        return this;
    }

}
