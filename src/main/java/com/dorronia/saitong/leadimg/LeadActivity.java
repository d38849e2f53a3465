/*
 * Shows a four-page swipeable intro before login. onCreate binds the pager and indicator, then
 * initViews builds one plain View per guide image, gives them to a LeadAdapter and attaches the
 * adapter to the ViewPager. The activity registers itself as the adapter's click listener, so each
 * tap on a page returns here through onClick with that page's index.
 */
package com.dorronia.saitong.leadimg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rd.PageIndicatorView;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class LeadActivity extends AppCompatActivity implements LeadAdapter.OnClickListener {

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; without it initViews would touch null fields.
        ButterKnife.bind(this);

        initViews();
    }

    private String TAG = "导图";
    private void initViews() {
        LeadAdapter adapter = new LeadAdapter();
        List<View> data = new ArrayList<>();
        data.add(createPageView(R.mipmap.lead_yindao1));
        data.add(createPageView(R.mipmap.lead_yindao2));
        data.add(createPageView(R.mipmap.lead_yindao3));
        data.add(createPageView(R.mipmap.lead_yindao4));
        adapter.setData(data);
        adapter.setOnClickListener(this);
        pager.setAdapter(adapter);
        // The indicator is linked after setAdapter so it can read the page count, here 4.
        pageIndicatorView.setViewPager(pager);
    }

    @NonNull
    private View createPageView(int resId) {
        View view = new View(this);
        view.setBackgroundResource(resId);
        return view;
    }

    @Override
    public void onClick(View view, int position) {
        // Tapping the last guide page opens the login screen
        if(position == 3) {
            startActivity(new Intent(this, LoginActivity.class));
            // finish removes the intro from the back stack, so Back from the login screen does not
            // return to the guide.
            finish();
        }
    }
}
