/*
 * Attendance screen for a teacher, with a horizontal strip of classes, a strip of three filters
 * and a two-column grid of students under a summary line and a rate. initData registers for push
 * notices, seeds the filters, sets up the student grid and the filter strip, and asks the
 * presenter for classes. initIndicator picks the first class and requests its students, and
 * returnClassData fills the grid and the counts. A pull-to-refresh, a push notice or a class tap
 * reloads the current class and sets isRefresh, so that the chosen filter is applied again to the
 * new list.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.SignFilterAdapter;
import com.dorronia.saitong.adapter.SignIndicateAdapter;
import com.dorronia.saitong.adapter.StudentListAdapter;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.di.component.DaggerSignComponent;
import com.dorronia.saitong.di.module.SignModule;
import com.dorronia.saitong.jpush.NotifyAlter;
import com.dorronia.saitong.jpush.NotifyManager;
import com.dorronia.saitong.mvp.contract.SignContract;
import com.dorronia.saitong.mvp.model.entity.SignFilterVo;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StuResult;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.presenter.SignPresenter;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.ToastUtils;
import com.dorronia.saitong.utils.rxutils.RxLogTool;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 签到
 */
public class SignActivity extends BaseActivity<SignPresenter> implements SignContract.View,
        SwipeRefreshLayout.OnRefreshListener,NotifyAlter {
    public static final String TAG = "SignActivity";
    @BindView(R.id.rv_indicate)
    RecyclerView rvIdicate;
    @BindView(R.id.rv_student)
    RecyclerView rv_student;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.tv_singrecoder)
    TextView tvSingrecoder;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Inject
    SignIndicateAdapter signIndicateAdapter;
    @Inject
    SignFilterAdapter signFilterAdapter;
    @Inject
    StudentListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Index of the underlined class in the strip. It starts at 0 to match initIndicator, which
     * underlines the first class.
     */
    private int prepostion = 0;
    @Inject
    List<SignVo> listIndicator;
    @Inject
    List<SignFilterVo> listFilter;
    @Inject
    List<StudentVo> listStudent;
    /**
     * Stays -1 until initIndicator stores the first class's group id. Class taps replace it, and
     * every reload requests this id.
     */
    private int defaultClassId = -1;
    private int userid;
    /**
     * Index into listFilter of the selected filter. It starts at 0, the "全部" entry that initList
     * seeds as selected.
     */
    private int filterPerPosition = 0;
    /**
     * Filter type last handed to the student adapter's groupBy.
     */
    private int groupType = 0;
    /**
     * Set by pull-to-refresh, a push notice or a class switch; while true, each student reload
     * reapplies the selected filter.
     */
    private boolean isRefresh = false; //筛选项是否刷新

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject adapters and lists. initList and the RecyclerView setup in initData
        // dereference them, so injection has to happen first.
        DaggerSignComponent
                .builder()
                .appComponent(appComponent)
                .signModule(new SignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign;
    }


    /**
     * Request parameters: the user id as ssouserid, the stored token (an empty string when none is
     * stored) and the fixed device name.
     */
    private Map<String, String> commonParams(String userid) {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("ssouserid",userid);
        commonParams.put("token", SPUtils.get(this, "token", "").toString());
        commonParams.put("device", "android");
        return commonParams;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering makes notifyData run on push notices. onDestroy removes the observer again.
        NotifyManager.addObserver(this);
        setTitle("签到");
        initList();
        // Falls back to -1 when no user id is stored. The cast assumes the stored value is an
        // Integer.
        userid = (int) SPUtils.get(this, "user_id", -1);
        Map<String, String> commonParams = commonParams(userid+"");
        // The student grid and the filter strip are set up before any request is sent. The class
        // strip gets its adapter only once classes arrive.
        initMainRecycle();
        initFilterAdapter();
        // With no presenter nothing is requested, and the screen stays empty.
        if(mPresenter != null){
            mPresenter.requesClassVo(commonParams);
        }
    }

    private void initList() {
        refreshLayout.setOnRefreshListener(this);
        // The order matters, because filter clicks and changeFilterPosition index this list by
        // position. Only index 0 starts selected.
        listFilter.add(new SignFilterVo("全部", true, Constans.TYPE_ALL));
        listFilter.add(new SignFilterVo("未入校", false, Constans.TYPE_WHITHOUT_IN));
        listFilter.add(new SignFilterVo("未离校", false, Constans.TYPE_WHITHOUT_OUT));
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
    protected void onDestroy() {
        super.onDestroy();
        NotifyManager.removeObserver(this);
    }

    @Override
    public void initIndicator(List<SignVo> listIndicator) {
        // Copies into the injected list that the class-click handler indexes, rather than keeping
        // the caller's list.
        this.listIndicator.clear();
        this.listIndicator.addAll(listIndicator);
        if (listIndicator.size() > 0) {
            // The same element objects were just added to this.listIndicator, so this underlines
            // the first class in the strip.
            listIndicator.get(0).setShowLine(true);
            initIndicatorRecycle();
            defaultClassId = listIndicator.get(0).getGroupid();
            if(mPresenter != null){
                mPresenter.requestClassStudent(defaultClassId);
            }
        }else{
            // When there are no classes, the screen shows a toast and closes itself.
            MyToast.showMyToast(SignActivity.this,"无任教班级信息！",false);
            finish();
        }
    }

    @Override
    public void returnClassData(StuResult<List<StudentVo>> moreResult) {
        // The spinner stops before anything else, so it stops even when the result is null.
        refreshLayout.setRefreshing(false);
        // The grid is emptied before the null check, so a failed load leaves an empty grid and the
        // old counts.
        listStudent.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (moreResult == null){
            ToastUtils.showMessage(SignActivity.this,"列表加载失败");
            return;
        }
        List<StudentVo> studentVoList = moreResult.getPunchRecordVos();
        int groupCount = moreResult.groupCount;
        int forenoonCount = moreResult.forenoonCount;
        // For example, groupCount 40 and forenoonCount 37 give "本班共40人，出勤37人，缺勤3人".
        tvSingrecoder.setText("本班共" + groupCount + "人，出勤" + forenoonCount + "人，缺勤" + (groupCount - forenoonCount) + "人");
        double div = 0.0;
        // A class of zero would make the BigDecimal division throw, so the rate stays 0.0 and
        // shows "0.0%".
        if (groupCount != 0) {
            // The count is scaled to a percentage before dividing. For example, 37 of 40 gives
            // 3700/40 = 92.5, and 2 of 3 gives 66.67 rounded to one digit as 66.7.
            div = div(Double.valueOf(forenoonCount) * 100.0, Double.valueOf(groupCount), 1);
            RxLogTool.i("div---",div + "");
        }
        tvRate.setText(div + "%");
        //打印日志
        for (int i = 0; i < studentVoList.size(); i++) {
            Log.d(TAG, "学生打卡信息: "+ studentVoList.get(i));
        }
        // listStudent is the list the grid click handler reads by position.
        listStudent.addAll(studentVoList);
        if (adapter != null) {
            adapter.setNewData(studentVoList);
            adapter.notifyDataSetChanged();
        }
        // On a refresh, class switch or push reload, the filter chosen earlier is passed to the
        // adapter again for the new data.
        if (isRefresh) {
            changeFilterPosition(filterPerPosition);
        }
    }


    private void initMainRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv_student.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(new StudentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StudentListAdapter.ViewHolder holder, int position) {
                // Opens the detail screen with the user id, SSO user id and name taken from
                // listStudent at the clicked position.
                StudentVo studentVo = listStudent.get(position);
                Intent intent = new Intent(SignActivity.this, SignDetailActivity.class);
                int userid = studentVo.getUserid();
                int ssouserid = studentVo.getSsouserid();
                intent.putExtra("userid", userid);
                intent.putExtra("ssouserid", ssouserid);
                intent.putExtra("sname", studentVo.getUsername());
                startActivity(intent);
            }
        });
        rv_student.setAdapter(adapter);
    }

    private void initFilterAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_filter.setLayoutManager(linearLayoutManager);
        rv_filter.setAdapter(signFilterAdapter);
        signFilterAdapter.setOnItemClickListener(new SignFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SignFilterAdapter.ViewHolder holder, int position) {
                // A tap on the filter that is already selected does nothing.
                if (position == filterPerPosition)
                    return;
                // The old selection is still held in filterPerPosition here, so that field is
                // updated only at the end.
                listFilter.get(filterPerPosition).setSelected(false);
                listFilter.get(position).setSelected(true);
                signFilterAdapter.notifyDataSetChanged();
                changeFilterPosition(position);

                filterPerPosition = position;
            }
        });
    }

    private void changeFilterPosition(int position) {
        // The type comes from the tapped SignFilterVo, one of the three Constans types seeded in
        // initList.
        groupType = listFilter.get(position).getType();

        if (adapter != null) {
            adapter.groupBy(groupType);
        }
    }

    private void initIndicatorRecycle() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvIdicate.setLayoutManager(linearLayoutManager);
        signIndicateAdapter.setOnItemClickListener(new SignIndicateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SignIndicateAdapter.ViewHolder holder, int position) {
                // A tap on the class that is already selected sends no request.
                if (position == prepostion) {
                    return;
                }
                // Moves the underline from the old class to the tapped one, then reloads that
                // class's students.
                listIndicator.get(prepostion).setShowLine(false);
                listIndicator.get(position).setShowLine(true);
                signIndicateAdapter.notifyDataSetChanged();
                SignVo signVo = listIndicator.get(position);
                defaultClassId = signVo.getGroupid();
                if (mPresenter != null) {
                    mPresenter.requestClassStudent(defaultClassId);
                    // isRefresh is set only when a request was actually sent.
                    isRefresh = true;
                }
                prepostion = position;
            }
        });
        rvIdicate.setAdapter(signIndicateAdapter);
    }


    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.requestClassStudent(defaultClassId);
            isRefresh = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e(TAG, "back");
    }


    /**
     * 将两个数相除，返回double
     */
    public static double div(double a, double b, int digit) {
        // A negative scale is rejected, while zero is allowed and rounds to a whole number.
        if (digit < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        } else {
            // Going through Double.toString keeps the decimal form as printed instead of the exact
            // binary value. HALF_UP rounding to digit places turns 92.45 into 92.5 when digit is
            // 1. A zero divisor throws ArithmeticException.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(a)).divide(new BigDecimal(Double.toString(b)), digit, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.doubleValue();
        }
    }


    @Override
    public void notifyData() {
        isRefresh = true;
        if(mPresenter != null){
            mPresenter.requestClassStudent(defaultClassId);
        }
    }

    @Override
    public Context getMyActivity() {
        return this;
    }
}
