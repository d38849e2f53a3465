/*
 * Profile screen wired into the MVP base fragment: setupFragmentComponent injects the presenter,
 * initView inflates the layout, and initData fills in the stored name and avatar before asking the
 * presenter for score and sign state. The presenter answers through the view callbacks:
 * setScoreTv, setSignState and updateSign write the bound views, and showLoading/hideLoading drive
 * the swipe spinner. The field total is the state shared between those callbacks and the score
 * click, which hands it to the history screen. A swipe runs the same two presenter requests as the
 * first load.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorronia.saitong.R;
import com.dorronia.saitong.di.component.DaggerMyComponent;
import com.dorronia.saitong.di.module.MyModule;
import com.dorronia.saitong.mvp.contract.MyContract;
import com.dorronia.saitong.mvp.presenter.MyPresenter;
import com.dorronia.saitong.mvp.ui.activity.MeScorehistoryActivity;
import com.dorronia.saitong.mvp.ui.activity.MeSettingActivity;
import com.dorronia.saitong.utils.ImageUrlUtils;
import com.dorronia.saitong.utils.SPUtils;

/**
 * Profile tab. It shows the stored nickname and avatar, the score and the sign-in state, reloads
 * score and sign state on swipe, and handles sign-in and update check; it opens the score history
 * and the settings screen.
 */
public class MyFragment extends BaseFragment<MyPresenter>
        implements MyContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.nickname)
    TextView tv_nickname;
    @BindView(R.id.headportrait)
    RoundedImageView iv_headportrait;
    @BindView(R.id.scorenum)
    TextView scorenum;
    @BindView(R.id.signnum)
    TextView signnum;
    @BindView(R.id.me_signin)
    LinearLayout meSignin;
    @BindView(R.id.me_setting)
    LinearLayout meSetting;
    @BindView(R.id.signimg)
    ImageView signimg;
    @BindView(R.id.lay_swipe)
    SwipeRefreshLayout lay_swipe;
    @BindView(R.id.sigin_state_textview)
    TextView sigin_state_textview;
    ImageLoader imageLoader;
    AppComponent appComponent;
    /**
     * Latest score text, written by setScoreTv and updateSign and sent as the "score" extra. It
     * stays "0" until the presenter reports a value.
     */
    private String total = "0";

    /**
     * Takes no parameters and sets no arguments bundle; every instance starts the same way.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view given to MyModule, then injects it.
        // This is where mPresenter is set, and initData and onRefresh call mPresenter with no null
        // check, so they rely on this having run first.
        DaggerMyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both values come from stored preferences with "" as the default, so a missing entry
        // shows an empty nickname.
        String username = (String) SPUtils.get(getActivity(), "user_name", "");
        String portrait = (String) SPUtils.get(getActivity(), "headportrait", "");
        lay_swipe.setOnRefreshListener(this);
        tv_nickname.setText(username);
        appComponent = ArmsUtils.obtainAppComponentFromContext(mContext);
        imageLoader = appComponent.imageLoader();
        String avatars = ImageUrlUtils.getAllUrl(portrait);
        // The avatar request is made only when ImageUrlUtils returns a non-null URL. Otherwise the
        // image view is left untouched.
        if (avatars != null) {
            // The same default head image serves as placeholder and error image, so a failed load
            // still shows a head. The radius of 60 rounds the loaded picture.
            imageLoader.loadImage(mContext,
                    ImageConfigImpl
                            .builder()
                            .url(avatars)
                            .imageView(iv_headportrait)
                            .placeholder(R.mipmap.ic_head_default)
                            .errorPic(R.mipmap.ic_head_default)
                            .imageRadius(60)
                            .build());
        }
        // The first load asks for the score and today's sign-in state, as a refresh does.
        mPresenter.initScore();
        mPresenter.initSign();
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
        // lay_swipe is set to null by MyFragment_ViewBinding.unbind, and the check lets a late
        // hideLoading call do nothing instead of throwing.
        if (lay_swipe != null) {
            lay_swipe.setRefreshing(false);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * me_update has a click handler but no bound field. The presenter calls for sign-in and update
     * skip silently when mPresenter is null. The score opens its history, the setting row the
     * settings screen (whose row logs out).
     */
    @OnClick({R.id.me_setting, R.id.me_signin,R.id.me_update, R.id.scorenum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scorenum:
                // Passes the current total as a String extra. It is "0" if no score has arrived
                // yet.
                startActivity(new Intent(getActivity(), MeScorehistoryActivity.class).putExtra("score", total));
                break;
            case R.id.me_setting:
                startActivity(new Intent(getActivity(), MeSettingActivity.class));
                break;
            case R.id.me_signin:
                if (mPresenter != null) mPresenter.fetchSign();
                break;
            case R.id.me_update:
                if (mPresenter != null) mPresenter.checkUpdate(getActivity());
                break;
        }
    }

    @Override
    public void setScoreTv(String score) {
        // Storing the value before showing it keeps the label and the value passed on a score
        // click the same.
        total = score;
        scorenum.setText(score);
    }

    @Override
    public Context getMyActivity() {
        return getActivity();
    }

    @Override
    public void setSignState(String state) {
        // Only the exact string "1" counts as signed in. null or any other value, for example "0",
        // shows the sign-in label and makes the row clickable. A row that is not clickable no
        // longer passes taps to onViewClicked.
        if (state != null && state.equals("1")) {
            sigin_state_textview.setText("已签到");
            meSignin.setClickable(false);
        } else {
            sigin_state_textview.setText("签到");
            meSignin.setClickable(true);
        }
    }

    @Override
    public void updateSign(String total) {
        // Updates the score shown and the one passed on a score click, and switches the icon to
        // the signed state. Unlike setSignState, it leaves the label text and clickability as they
        // were.
        this.total = total;
        scorenum.setText(total);
        signimg.setImageResource(R.mipmap.me_signin_y);
    }

    @Override
    public void onRefresh() {
        mPresenter.initScore();
        mPresenter.initSign();
    }
}
