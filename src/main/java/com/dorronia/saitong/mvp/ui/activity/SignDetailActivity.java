/*
 * Shows sign-in records for a chosen date range, either for one student (when the intent carries
 * an "sname" extra) or for a parent's children picked from a horizontal strip. initData reads the
 * intent, builds both lists over the injected lists, sets both dates to today and calls getdata,
 * which picks the path from whether "sname" was present. On the child path the presenter first
 * loads the children, and requestChildSuccess selects the first one and then requests its records.
 * Date picks, child taps, pull-to-refresh and NotifyManager notifications all call requestStudent
 * again, with a map built by getTeacherData from the current dates and defaultUserid.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ChildAdapter;
import com.dorronia.saitong.adapter.StudentDetailAdapter;
import com.dorronia.saitong.di.component.DaggerSignDetailComponent;
import com.dorronia.saitong.di.module.SignDetailModule;
import com.dorronia.saitong.jpush.Logger;
import com.dorronia.saitong.jpush.NotifyAlter;
import com.dorronia.saitong.jpush.NotifyManager;
import com.dorronia.saitong.mvp.contract.SignDetailContract;
import com.dorronia.saitong.mvp.model.entity.StudentVo;
import com.dorronia.saitong.mvp.presenter.SignDetailPresenter;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxTimeTool;
import com.ycuwq.datepicker.date.DatePickerDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Acts as the contract view, the swipe-refresh listener and a NotifyManager observer, so the
 * presenter, the refresh gesture and notifications can all reach the same record request.
 */
public class SignDetailActivity extends BaseActivity<SignDetailPresenter> implements SignDetailContract.View, SwipeRefreshLayout.OnRefreshListener, NotifyAlter {

    @BindView(R.id.rv_child)
    RecyclerView rvChild;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.lay_start)
    LinearLayout layStart;
    @BindView(R.id.lay_end)
    LinearLayout layEnd;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.refersh)
    SwipeRefreshLayout refersh;
    StudentDetailAdapter adapter;
    ChildAdapter childAdapter;
    /**
     * The adapter holds this same list instance, so requestStudentSuccess can clear and refill it
     * in place and then just notify the adapter.
     */
    @Inject
    @Named("student")
    List<StudentVo> listStudent;
    /**
     * Each element's selected flag drives the highlight in the child strip, and exactly one
     * element is flagged after requestChildSuccess.
     */
    @Inject
    @Named("child")
    List<StudentVo> listChild;
    LinearLayoutManager linearLayoutManager;
    /**
     * Read from preferences under "user_id", and -1 when nothing is stored; it is sent as
     * "ssouserid" in every request map.
     */
    int ssouserid;
    int userid;
    /**
     * Sent as "childid". It starts from the intent's "ssouserid" extra, so it is "0" when that
     * extra is missing, and it is replaced by initDefaultid and by child taps.
     */
    private String defaultUserid = "";
    /**
     * Index of the selected child in listChild. It starts at 0, which matches requestChildSuccess
     * flagging the first child.
     */
    private int prepostion = 0;
    String currentDateTime = "";
    String pickStartDate = "";
    String pickEndDate = "";
    private boolean isReload = true;
    /**
     * Null when the intent has no "sname" extra, and that null is what sends getdata down the
     * child path.
     */
    String sname = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignDetailComponent
                .builder()
                .appComponent(appComponent)
                .signDetailModule(new SignDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_detail;
    }

    /**
     * Written by getdata to record which of the two paths was taken.
     */
    boolean fromTeacher = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration is paired with removeObserver in onDestroy, so notifications stop reaching
        // this activity once it is gone.
        NotifyManager.addObserver(this);
        refersh.setOnRefreshListener(this);
        // Must run before getdata, because getdata and the request maps read sname, defaultUserid
        // and ssouserid.
        getMyIntent();
        // Both adapters exist before the first request, so the success callbacks always have an
        // adapter to notify.
        initChildNameRecycle();
        initMainRecycle();
        currentDateTime = RxTimeTool.getCurrentDateTime("yyyy-MM-dd");
        // Start and end both default to today, so the first request covers a single day.
        pickEndDate = pickStartDate = currentDateTime;
        tvStart.setText(currentDateTime);
        tvEnd.setText(currentDateTime);
        getdata();
    }

    /**
     * Missing extras leave userid at 0 and defaultUserid at "0". An absent or empty name falls
     * back to the fixed default title.
     */
    private void getMyIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            userid = intent.getIntExtra("userid", 0);
            defaultUserid = intent.getIntExtra("ssouserid", 0) + "";
            sname = intent.getStringExtra("sname");
        }
        if (sname != null) {
            setTitle(sname.isEmpty() ? "签到" : sname);
        } else {
            setTitle("签到");
        }
        // The cast assumes the stored value is an Integer.
        ssouserid = (int) SPUtils.get(this, "user_id", -1);
    }

    private void getdata() {
        if (sname != null) {
            fromTeacher = true;
            rvChild.setVisibility(View.GONE);
            mPresenter.requestStudent(isReload, getTeacherData());

        } else {
            fromTeacher = false;
            rvChild.setVisibility(View.VISIBLE);
            mPresenter.requestChild(getChildData());
        }


    }

    /**
     * isStart is set before the picker opens because the picker's one listener reads it to decide
     * which label and date field to update.
     */
    @OnClick({R.id.lay_end, R.id.lay_start, R.id.left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_end:
                isStart = false;
                openDataPicker();
                break;
            case R.id.lay_start:
                isStart = true;
                openDataPicker();
                break;
            case R.id.left:
                onBackPressed();
                break;
        }

    }

    private boolean isStart = true;

    /**
     * When picking the end date, the picker is given pickStartDate as its start time. Month and
     * day are zero-padded, so month 3 and day 9 become "03" and "09". This keeps the string in the
     * same yyyy-MM-dd form as currentDateTime, so the equals checks compare like with like.
     */
    private void openDataPicker() {
        DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment(isStart);
        if (!isStart) {
            datePickerDialogFragment.setStartTime(pickStartDate);
        }
        datePickerDialogFragment.setOnDateChooseListener((year, month, day) -> {
            String pMonth = month + "";
            String pDay = day + "";
            if (pMonth.length() == 1) {
                pMonth = "0" + pMonth;
            }
            if (pDay.length() == 1) {
                pDay = "0" + pDay;
            }
            if (isStart) {

                String date = year + "-" + pMonth + "-" + pDay;
                tvStart.setText(date);
                // Choosing the same day again only rewrites the label and sends no duplicate
                // request.
                if (!pickStartDate.equals(date)) {
                    pickStartDate = date;
                    isReload = true;

                    if (mPresenter != null) {
                        mPresenter.requestStudent(isReload, getTeacherData());
                    }
                }
            } else {
                String date = year + "-" + pMonth + "-" + pDay;
                tvEnd.setText(date);
                if (!pickEndDate.equals(date)) {
                    pickEndDate = date;
                    isReload = true;

                    if (mPresenter != null) {
                        mPresenter.requestStudent(isReload, getTeacherData());
                    }
                }
            }
        });
        datePickerDialogFragment.show(getSupportFragmentManager(), "DatePickerDialogFragment");
    }


    /**
     * In the click lambda, the parameter prepostion shadows the field, so this.prepostion is the
     * old selection. A tap on the already selected child is ignored. Otherwise the old flag is
     * cleared before the field is overwritten, and defaultUserid is updated before getTeacherData
     * reads it.
     */
    private void initChildNameRecycle() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvChild.setLayoutManager(linearLayoutManager);
        childAdapter = new ChildAdapter(this, listChild);
        childAdapter.setOnItemClickListener((holder, prepostion) -> {
            if (prepostion == this.prepostion)
                return;
            listChild.get(this.prepostion).setSelcted(false);
            listChild.get(prepostion).setSelcted(true);
            childAdapter.notifyDataSetChanged();
            defaultUserid = listChild.get(prepostion).getSsouserid() + "";
            mPresenter.requestStudent(isReload, getTeacherData());
            this.prepostion = prepostion;
        });
        rvChild.setAdapter(childAdapter);

    }

    /**
     * Builds a raw map of strings. The token comes from preferences ("" when absent), and childid
     * is whatever defaultUserid holds at call time.
     */
    private Map getTeacherData() {
        Map map = new HashMap();
        map.put("startDate", pickStartDate);
        map.put("endDate", pickEndDate);
        map.put("token", SPUtils.get(this, "token", "").toString());
        map.put("device", "android");
        map.put("childid", defaultUserid);
        map.put("ssouserid", ssouserid + "");
        return map;
    }

    /**
     * Carries the same identity fields as getTeacherData, without the date range, for loading the
     * child list.
     */
    private Map getChildData() {
        Map map = new HashMap();
        map.put("childid", defaultUserid);
        map.put("ssouserid", ssouserid + "");
        map.put("token", SPUtils.get(this, "token", "").toString());
        map.put("device", "android");
        return map;
    }

    private void initMainRecycle() {
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudentDetailAdapter(this, listStudent);
        rvData.setAdapter(adapter);
    }


    /**
     * The presenter's loading state drives the swipe indicator, so a programmatic load also shows
     * the spinner.
     */
    @Override
    public void showLoading() {
        refersh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refersh.setRefreshing(false);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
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


    /**
     * A pull-to-refresh resends the record request with the current dates and child, whichever
     * path getdata took.
     */
    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.requestStudent(isReload, getTeacherData());
        }
    }

    /**
     * An ssouserid of 0 means none is set, so the user id is used instead. For example, (0, 57)
     * gives "57" and (12, 57) gives "12".
     */
    private void initDefaultid(int ssouserid, int userid) {
        Timber.i("ssouserid" + ssouserid + "userid" + userid);
        if (ssouserid == 0) {
            defaultUserid = userid + "";
        } else {
            defaultUserid = ssouserid + "";
        }
    }

    /**
     * Replaces the records in place. The fallback builds the list if the adapter does not exist
     * yet.
     */
    @Override
    public void requestStudentSuccess(List<StudentVo> data) {

        listStudent.clear();
        listStudent.addAll(data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            initMainRecycle();
        }


    }

    /**
     * Flags the first child, appends the children, then derives defaultUserid from that first
     * child and requests its records. The follow-up request is sent only when childAdapter exists.
     */
    @Override
    public void requestChildSuccess(List<StudentVo> data) {
        data.get(0).setSelcted(true); // 默认选中第一个
        listChild.addAll(data);
        if (childAdapter != null) {
            childAdapter.notifyDataSetChanged();
            initDefaultid(data.get(0).getSsouserid(), data.get(0).getUserid());
            if (mPresenter != null) {
                mPresenter.requestStudent(isReload, getTeacherData());
            }
        }
    }

    @Override
    public Context getMyActivity() {
        return SignDetailActivity.this;
    }

    /**
     * Called through NotifyAlter by NotifyManager. It forces a reload of the records with the
     * current filters.
     */
    @Override
    public void notifyData() {
        Logger.i("1111", "-----");
        isReload = true;
        if (mPresenter != null) {
            mPresenter.requestStudent(isReload, getTeacherData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotifyManager.removeObserver(this);
    }
}
