/*
 * Supplies the contact screen's fragment-scoped bindings from the view given to the constructor.
 * These are that view, a vertical layout manager on the view's activity, the model, and two
 * separate empty FriendBean lists told apart by @Named. Under @FragmentScope the component keeps
 * one instance per binding. So every injection of @Named("mDatas") shares one list, and every
 * injection of @Named("ydatas") shares a different one.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.mvp.contract.ContactContract;
import com.dorronia.saitong.mvp.model.ContactModel;
import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public class ContactModule {
    /**
     * Read by provideLayoutManager through getMyActivity(), so it must be non-null before the
     * component resolves that binding.
     */
    private ContactContract.View view;

    /**
     * 构建ContactModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactModule(ContactContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ContactContract.View provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getMyActivity());
    }

    /**
     * Both lists have the same type, so only this qualifier keeps it apart from the ydatas list,
     * and an unqualified List<FriendBean> injection matches neither.
     */
    @FragmentScope
    @Provides
    @Named("mDatas")
    List<FriendBean> provideContactList() {
        return new ArrayList<FriendBean>();
    }

    @FragmentScope
    @Provides
    @Named("ydatas")
    List<FriendBean> provideList() {
        return new ArrayList<FriendBean>();
    }

    @FragmentScope
    @Provides
    ContactContract.Model provideModel(ContactModel model) {
        return model;
    }
}
