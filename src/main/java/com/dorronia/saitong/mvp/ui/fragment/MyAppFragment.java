/*
 * Shows the app page, where the sign entry depends on the stored user type. The "user_type"
 * preference, default -1, is read in two places. initData hides the sign row for type 2. A tap on
 * the row sends type 1 to SignActivity and type 3 to SignDetailActivity. Type 2, -1 and any other
 * value do nothing on tap. The loading callbacks are empty.
 */
package com.dorronia.saitong.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.di.component.DaggerMyAppComponent;
import com.dorronia.saitong.mvp.contract.MyAppContract;
import com.dorronia.saitong.mvp.presenter.MyAppPresenter;
import com.dorronia.saitong.mvp.ui.activity.SignActivity;
import com.dorronia.saitong.mvp.ui.activity.SignDetailActivity;
import com.dorronia.saitong.utils.SPUtils;

public class MyAppFragment extends BaseFragment<MyAppPresenter>
        implements MyAppContract.View {

    @OnClick({R.id.lay_sign})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.lay_sign) {
            getuserType();
        }
    }

    /**
     * Reads the preference at tap time rather than caching it, so a changed user type takes effect
     * on the next tap.
     */
    private void getuserType() {
        int userType = (int) SPUtils.get(getActivity(), "user_type", -1);
        switch (userType){
            case 1:
                startActivity(new Intent(getActivity(), SignActivity.class));
                break;
            // The row is hidden for type 2 in initData, so this case is only reached if the row
            // was tapped before being hidden.
            case 2:
                break;
            case 3:
                startActivity(new Intent(getActivity(), SignDetailActivity.class));
                break;
            default:break;

        }
    }

    @BindView(R.id.lay_sign)
    LinearLayout llSign;


    public static MyAppFragment newInstance() {
        MyAppFragment fragment = new MyAppFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyAppComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_app, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only type 2 changes the layout. Types 1 and 3, -1 and unknown values keep the sign row
        // visible.
        int userType = (int) SPUtils.get(getActivity(), "user_type", -1);
        switch (userType){
            case 1:
                break;
            case 2:
                llSign.setVisibility(View.GONE);
                break;
            case 3:
                break;
            default:break;

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
