/*
 * Lets the user pick friends from an alphabetically indexed list to start a group chat, then asks
 * the presenter to create the group and opens its chat. A tap on a list row (onItemClick) or on
 * the horizontal strip of chosen friends (onFooterItemClick) updates two mirrored lists, choseUser
 * and listFooter. Each tap also updates the confirm button's label, color and clickability, and
 * the button is enabled only at two or more choices. The confirm click builds the request
 * parameters for the presenter, and createSuccess reads the new group id, opens the chat and
 * finishes. reloadQuickBar rebuilds the fast-scroll index from mDatas each time it is called.
 */
package com.dorronia.saitong.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorronia.saitong.R;
import com.dorronia.saitong.adapter.ListAddgroupAdapter;
import com.dorronia.saitong.adapter.ListAddgroupFootAdpater;
import com.dorronia.saitong.di.component.DaggerListAddgroupComponent;
import com.dorronia.saitong.di.module.ListAddgroupModule;
import com.dorronia.saitong.mvp.contract.ListAddgroupContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.FriendBean;
import com.dorronia.saitong.mvp.presenter.ListAddgroupPresenter;
import com.dorronia.saitong.utils.N_Utils;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.widget.QuickAlphabeticBar;
import com.dorronia.saitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListAddgroupActivity extends BaseActivity<ListAddgroupPresenter> implements ListAddgroupContract.View, ListAddgroupAdapter.OnItemClickListener, ListAddgroupFootAdpater.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.dialogTextView)
    TextView dialogTextView;
    @BindView(R.id.fast_scroller)
    QuickAlphabeticBar fastScroller;
    @BindView(R.id.ryfooter)
    RecyclerView ryfooter;
    @BindView(R.id.toolbar_right)
    RelativeLayout lay_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Friends chosen so far, in tap order; onViewClicked reads this order for the id list and the
     * group name, and the list holds the same FriendBean objects as listFooter.
     */
    private List<FriendBean> choseUser = new ArrayList<>();

    private ListAddgroupFootAdpater footAdpater;
    /**
     * Backing list of the chosen-friends strip, owned by footAdpater; every add and remove mirrors
     * choseUser, and the strip is refreshed after each change.
     */
    private List<FriendBean> listFooter = new ArrayList<>();
    @Inject
    ListAddgroupAdapter adapter;
    /**
     * Rows of the main list; onItemClick indexes it by the clicked adapter position, so the
     * adapter's rows must line up with it one to one.
     */
    @Inject
    List<FriendBean> mDatas;
    /**
     * Name sent with the create request, kept so createSuccess can pass it to the chat screen as
     * its title.
     */
    private String groupname;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerListAddgroupComponent
                .builder()
                .appComponent(appComponent)
                .listAddgroupModule(new ListAddgroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_list_addgroup;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("发起群聊");
        lay_right.setVisibility(View.VISIBLE);
        ArmsUtils.configRecyclerView(recyclerView, mLayoutManager, new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        // The strip's adapter is built before the main list gets its click listener, so
        // footAdpater exists before any row tap reaches onItemClick.
        initFooter();
        recyclerView.setAdapter(adapter);//设置适配器
        adapter.setOnItemClickListener(this);
        fastScroller.init(recyclerView, dialogTextView, 17);
        mPresenter.getGroupList();
    }

    private void initFooter(){
        footAdpater = new ListAddgroupFootAdpater(this,listFooter);
        ryfooter.setAdapter(footAdpater);
        ryfooter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ryfooter.setItemAnimator(new DefaultItemAnimator());
        footAdpater.setOnItemClickListener(this);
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
    public void reloadQuickBar() {
        // Maps each section label to a list position: the star label is fixed at 0 and each letter
        // maps to one past the index of its first friend, e.g. first chars A, A, B give A→1 and
        // B→3, with sections ☆, A, B.
        HashMap<String, Integer> sections = new HashMap<>();
        sections.put("☆", 0);
        List<String> sectionList = new ArrayList<>();
        sectionList.add("☆");
        for (int i = 0; i < mDatas.size(); i++) {
            // A null lookup means the letter has not been seen yet, so only its first occurrence
            // is recorded and sectionList keeps first-seen order.
            if (sections.get(mDatas.get(i).getFirstChar()) == null) {
                sections.put(mDatas.get(i).getFirstChar(), i + 1);
                sectionList.add(mDatas.get(i).getFirstChar());
            }
        }
        fastScroller.setSectionIndex(sections,sectionList);
    }

    @Override
    public void createSuccess(BaseResponse baseResponse) {
        // The id arrives as an object whose text may be a decimal such as "12.0", so it is parsed
        // as a double and truncated, giving 12.
        Integer g_id = (int) Double.parseDouble(baseResponse.getObj().toString());
        Intent intent = new Intent(this, MessageDetailActivity.class);
        intent.putExtra("firend_id","" + g_id);
        intent.putExtra("firend_name",groupname);
        intent.putExtra("firend_head","");
        intent.putExtra("firend_login","");
        // TYPE "2" marks a group conversation, as in the group list screen; the avatar and login
        // extras are left empty.
        intent.putExtra("TYPE","2");
        startActivity(intent);
        finish();
        // Posts Boolean true on the event bus after the chat screen is started and this screen is
        // finishing.
        EventBusManager.getInstance().post(true);
    }

    @Override
    public void onItemClick(View view, int postion) {
        // The checkbox in the tapped row view decides the toggle: checked means deselect,
        // unchecked means select.
        FriendBean listbean = mDatas.get(postion);
        CheckBox cb_chose = view.findViewById(R.id.checkid);
        if (cb_chose.isChecked()){
            cb_chose.setChecked(false);
            listbean.setCheck(false);
            // Removal matches by equals, so the bean object added on selection is the one removed
            // here and from listFooter below.
            choseUser.remove(listbean);
            // After a removal the label shows the remaining count, and the button stays enabled
            // only while two or more remain; going from 2 to 1 disables it and grays the text.
            if (choseUser.size() > 0){
                tv_right.setText("确定(" + choseUser.size() + ")");
                if (choseUser.size() >=2){
                    lay_right.setClickable(true);
                    tv_right.setTextColor(getResources().getColor(R.color.white_color));
                }else {
                    lay_right.setClickable(false);
                    tv_right.setTextColor(getResources().getColor(R.color.main_message_gay));
                }
            }else {
                // No friends left: plain label, disabled and gray.
                tv_right.setText("确定");
                lay_right.setClickable(false);
                tv_right.setTextColor(getResources().getColor(R.color.main_message_gay));
            }
            listFooter.remove(listbean);
            footAdpater.notifyDataSetChanged();
        }else {
            cb_chose.setChecked(true);
            listbean.setCheck(true);
            choseUser.add(listbean);
            tv_right.setText("确定(" + choseUser.size() + ")");
            // Selecting only raises the count, so the button is enabled once the count reaches 2;
            // below that it keeps whatever disabled state it already had.
            if (choseUser.size() >=2){
                lay_right.setClickable(true);
                tv_right.setTextColor(getResources().getColor(R.color.white_color));
            }
            listFooter.add(listbean);
            footAdpater.notifyDataSetChanged();
        }
    }

    @Override
    public void onFooterItemClick(View view, int postion) {
        // The footer position indexes listFooter, not mDatas; the bean is the same object held in
        // choseUser and mDatas.
        FriendBean dataBean = listFooter.get(postion); //从集合中拿到对应的集合
        listFooter.remove(dataBean);//移除选中的集合
        footAdpater.notifyDataSetChanged();//刷新
        choseUser.remove(dataBean);
        dataBean.setCheck(false);
        // The whole main list is refreshed because this bean's row position is not tracked here,
        // and the row has to redraw with the cleared check flag.
        adapter.notifyDataSetChanged();
        if (choseUser.size() > 0){
            tv_right.setText("确定(" + choseUser.size() + ")");
        }else {
            tv_right.setText("确定");
        }
        // As in a list tap, the button is clickable only while two or more friends stay chosen.
        lay_right.setClickable(choseUser.size() >= 2);
        tv_right.setTextColor(getResources().getColor(choseUser.size() >= 2 ? R.color.white_color : R.color.main_message_gay));
    }

    @Override
    public ListAddgroupActivity getMyActivity() {
        return this;
    }

    @OnClick(R.id.toolbar_right)
    public void onViewClicked() {
        // Disabled before anything else; it is switched back on only when a later selection change
        // brings the count to two or more.
        lay_right.setClickable(false);//防止快速点击创建多个群组
        String groupName = "";
        String admin_name = "";
        // Fewer than two choices sends no request.
        if (choseUser.size() >= 2){
            // The group name is the admin's stored nickname followed by the first two chosen
            // nicknames, while ids lists every chosen friend; e.g. nickname x and choices p(5),
            // q(7), r(9) give "x,p,q" and "5,7,9".
            admin_name = SPUtils.get(ListAddgroupActivity.this,"nick_name","").toString();
            groupName += admin_name;
            String ids = "";
            for (int i = 0; i < choseUser.size() ; i++) {
                FriendBean dataBean = choseUser.get(i);
                if (i == 0){
                    ids = ids + dataBean.getFriendid();
                }else {
                    ids = ids + "," + dataBean.getFriendid();
                }
                if (i < 2){
                    groupName = groupName  + "," + dataBean.getNickname();
                }
            }
            Map<String, String> params = new HashMap<>();
            params.put("groupname",groupName);
            // Creation time is the current time, formatted by N_Utils with this pattern.
            params.put("gcreatetime", N_Utils.date2StrDay("yyyy-MM-dd HH:mm:ss"));
            // Stored values are read with defaults (0 for user_id, empty text otherwise) and sent
            // as strings.
            params.put("groupadminid", SPUtils.get(ListAddgroupActivity.this,"user_id",0).toString());
            params.put("nickname",SPUtils.get(ListAddgroupActivity.this,"nick_name","").toString());
            params.put("userids",ids);
            params.put("token",SPUtils.get(ListAddgroupActivity.this,"token","").toString());
            params.put("device","android");
            // Saved before the request so createSuccess can use it as the chat title.
            groupname = groupName;
            mPresenter.createGroup(params);
        }
    }
}
