/*
 * Shows the score history. The total score comes from the "score` intent extra; it is shown above
 * three tabs, and each tab is a `ScoreTabFragment` given a type of 0, 1 or 2. The tab list feeds
 * `ScoreTabPagerAdapter`, and the TabLayout is linked to the ViewPager so that tabs and pages
 * follow each other. A wave view reports an animated height, and the listener moves the score
 * layout up by that height plus 30 on each report.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ScoreTabPagerAdapter;
import com.dorronia.saitong.mvp.model.entity.TabInfo;
import com.dorronia.saitong.mvp.ui.fragment.ScoreTabFragment;
import com.dorronia.saitong.widget.MyWaveView;

import java.util.ArrayList;

/**
 * 积分历史
 */

public class MeScorehistoryActivity extends AppCompatActivity {
    Context mcontext;
    @BindView(R.id.scoretab)
    TabLayout mtab;
    @BindView(R.id.scorepager)
    ViewPager mpager;
    @BindView(R.id.scoretotal)
    TextView scoretotal;
    @BindView(R.id.scorelayout)
    LinearLayout scorelayout;

    @BindView(R.id.wave_view)
    MyWaveView mWave;
    /**
     * Holds the screen's title text under the name TAG; the code here does not use it.
     */
    private String TAG = "积分历史";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_scorehistory);
        ButterKnife.bind(this);
        mcontext = this;
        setTitle("积分历史");
        initWave();
        initTab();
        //拿到传递过来的积分情况并显示。。。
        String score = getIntent().getStringExtra("score");
        // If the extra is absent, `getStringExtra` returns null, which TextView shows as empty
        // text.
        scoretotal.setText(score);
    }

    private void initTab() {
        // The types follow the tab labels: 0 for all ("全部"), 1 for income ("收入") and 2 for
        // spending ("支出").
        Bundle bAll = new Bundle();
        bAll.putInt("type", 0);
        Bundle bIncome = new Bundle();
        bIncome.putInt("type", 1);
        Bundle bExpenditure = new Bundle();
        bExpenditure.putInt("type", 2);

        // The order in this list is the order of the tabs and pages, so "全部" comes first.
        ArrayList<TabInfo> tabInfos = new ArrayList<>();
        TabInfo tAll = new TabInfo(ScoreTabFragment.class, bAll, "全部");
        TabInfo tIncome = new TabInfo(ScoreTabFragment.class, bIncome, "收入");
        TabInfo tExpenditure = new TabInfo(ScoreTabFragment.class, bExpenditure, "支出");
        tabInfos.add(tAll);
        tabInfos.add(tIncome);
        tabInfos.add(tExpenditure);
        ScoreTabPagerAdapter adapter = new ScoreTabPagerAdapter(this, tabInfos);
        mpager.setAdapter(adapter);
        // The first color is for unselected tab text and the second is for the selected tab, which
        // also uses it for the indicator.
        mtab.setTabTextColors(getResources().getColor(R.color.me_score_tab), getResources().getColor(R.color.me_score_tab_line));
        mtab.setSelectedTabIndicatorColor(getResources().getColor(R.color.me_score_tab_line));
        mtab.setTabsFromPagerAdapter(adapter);
        // Links the tab strip to the pager, so tapping a tab and swiping a page keep the two in
        // step.
        mtab.setupWithViewPager(mpager);

    }

    private void initWave() {

        // Created once and reused on every wave update; gravity pins the score layout to the
        // bottom centre.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        mWave.setOnWaveAnimationListener(new MyWaveView.OnWaveAnimationListener() {
            @Override
            public void OnWaveAnimation(float y) {
                // The layout sits 30 above the wave height; for example, y = 20 gives a bottom
                // margin of 50.
                lp.setMargins(0, 0, 0, (int) y + 30);
                scorelayout.setLayoutParams(lp);
            }
        });
    }

}
