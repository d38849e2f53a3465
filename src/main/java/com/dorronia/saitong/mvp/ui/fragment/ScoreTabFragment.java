/*
 * The list holds score records and grows one page at a time. onCreateView binds the RecyclerView,
 * and initView attaches an adapter over mDatas and requests the first page. A scroll listener
 * tracks the last visible position. When scrolling stops at the end and no load is pending, it
 * waits 2000 ms and then requests the next page. initDatas signs a parameter map that carries
 * pagenum as currpage, sends it with Retrofit, filters the returned records by type, and appends
 * them to mDatas. pagenum, isLoading and mDatas are the state shared between the scroll listener
 * and the response callback.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ScoreHistoryAdapter;
import com.dorronia.saitong.mvp.model.api.service.UserService;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TScoreRecord;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.utils.KeyUtils;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxLogTool;
import com.dorronia.saitong.utils.rxutils.RxToast;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Score history list tab. An optional int "type" argument is read, and it stays 0 when no
 * arguments are set; it chooses which of the loaded records the tab lists.
 */
public class ScoreTabFragment extends Fragment {
    private String TAG = "ScoreTabFragment";
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    ScoreHistoryAdapter mAdapter;
    /**
     * The adapter is given this same list, so records appended here show after
     * notifyDataSetChanged. It is only ever added to, one page after another.
     */
    List<TScoreRecord> mDatas = new ArrayList<>();
    /**
     * The page number the next request will send as currpage, starting at 1.
     */
    private int pagenum = 1;
    Context mcontext;
    // 布局管理器。
    LinearLayoutManager linearLayoutManager;
    /**
     * Blocks a second delayed load while one is scheduled. It goes back to false once the request
     * has been sent, not when the response arrives.
     */
    boolean isLoading = false;
    int lastVisibleItem;

    int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt gives 0 when the arguments have no "type" key, the same as having no
            // arguments.
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_score_history_fragment, container, false);
        ButterKnife.bind(this, view);
        mcontext = view.getContext();
        initView();
        return view;
    }

    private void initView() {
        mAdapter = new ScoreHistoryAdapter(mcontext, mDatas);
        // 给recyclerView设置适配器
        mRecyclerView.setAdapter(mAdapter);
        //创建默认的线性LayoutManager，这里采用的是类似ListView那样的效果
        linearLayoutManager = new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The first page is asked for with currpage 1; pagenum then goes to 2 for the next one.
        initDatas();
        pagenum++;

        //监听列表状态
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView当前状态为停止滚动状态SCROLL_STATE_IDLE时
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAdapter.getItemCount() && !isLoading) {
                    isLoading = true;
                    // Created on the UI thread, so the Runnable runs there and, after 2000 ms,
                    // asks for the next page and advances the page number.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initDatas();
                            pagenum++;
                            isLoading = false;
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read on every scroll, so the idle check above sees the position where scrolling
                // stopped.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    /**
     * The TreeMap keeps the keys sorted, so KeyUtils.createKey always sees them in the same order.
     * The key is added after it is computed and is not part of its own input.
     */
    private SortedMap<String, String> getMyMap() {
        // The casts need the stored values to be an Integer and a String. The defaults 0 and ""
        // apply when nothing is stored.
        final int userid = (int) SPUtils.get(getActivity(), "user_id", 0);
        int userType = (int) SPUtils.get(getActivity(), "user_type", 0);
        final String token = (String) SPUtils.get(getActivity(), "token", "");
        SortedMap<String, String> Params = new TreeMap<String, String>();
        Params.put("ssouserid", userid + "");
        Params.put("token", token);
        Params.put("device", "android");
        Params.put("currpage", pagenum + "");
        String key = KeyUtils.createKey(Params);
        Params.put("key", key);
        return Params;
    }

    private void initDatas() {
        // A new Retrofit instance and OkHttpClient are built for every page request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient())
                .build();

        UserService userService = retrofit.create(UserService.class);
        // getMyMap runs here, before enqueue, so currpage takes the current pagenum. Callers can
        // therefore increment pagenum right after initDatas returns.
        Call<BaseResponse<List<TScoreRecord>>> scoreHistoryCall = userService.scoreHistory(getMyMap());
        // Retrofit on Android calls back on the main thread, so mDatas and the adapter are changed
        // on the UI thread.
        scoreHistoryCall.enqueue(new Callback<BaseResponse<List<TScoreRecord>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<TScoreRecord>>> call, Response<BaseResponse<List<TScoreRecord>>> response) {
                // A non-success HTTP status has no body; like a failure it is only logged.
                if (response.body() == null) {
                    RxLogTool.i(TAG, response.toString());
                    return;
                }
                if (response.body().isSuccess()) {
                    // The tab's type keeps all records (0), the income (1) or the expense (2).
                    for (TScoreRecord record : response.body().getObj()) {
                        // Examples: type 1 with score 5 gives true == true, so the record is kept.
                        // Type 1 with score 0 gives true == false, so it is dropped. Type 2 with
                        // score -5 or 0 gives false == false, so it is kept. Any type other than 0
                        // or 1 behaves like 2.
                        if (type == 0 || (type == 1) == (record.getSrecordscore() > 0)) mDatas.add(record);
                    }
                    mAdapter.notifyDataSetChanged();
                    // A tab with nothing to show goes on to the next page while the pages of ten
                    // are full, as it has no list to scroll to the end.
                    if (mDatas.isEmpty() && response.body().getObj().size() == 10) {
                        initDatas();
                        pagenum++;
                    }
                } else {
                    if (response.body().isTokenInv()) {
                        // An invalid token opens the login screen and finishes all activities.
                        RxActivityTool.skipActivityAndFinishAll(getActivity(), LoginActivity.class);
                    } else {
                        RxToast.error(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<TScoreRecord>>> call, Throwable t) {
                // A failure is only logged. pagenum has already moved on, so the next load asks
                // for the following page.
                RxLogTool.i(TAG, t.toString());

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
