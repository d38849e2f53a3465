/*
 * Dagger module for the new-friend list screen, built around the view passed to its constructor.
 * It uses that view's activity for a vertical LinearLayoutManager and for a ListNewFirendAdapter,
 * supplies an empty NewFriend list, and binds the Model interface. All bindings are
 * @ActivityScope, so the adapter is handed the same list instance that other injection points in
 * the component receive.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.adapter.ListNewFirendAdapter;
import com.dorronia.saitong.mvp.contract.ListNewfriendActivityContract;
import com.dorronia.saitong.mvp.model.ListNewfriendActivityModel;
import com.dorronia.saitong.mvp.model.entity.NewFriend;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ListNewfriendActivityModule {
    /**
     * Assigned only in the constructor; provideLayoutManager and provideAdapter call
     * getMyActivity() on it, so a null here makes those two bindings throw.
     */
    private ListNewfriendActivityContract.View view;

    /**
     * 构建 {@link ListNewfriendActivityModule} 时,将 {@code view} 传入
     */
    public ListNewfriendActivityModule(ListNewfriendActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListNewfriendActivityContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getMyActivity());
    }


    @ActivityScope
    @Provides
    List<NewFriend> provideListNewFriend() {
        // Starts empty; because it is scoped, this single list is the one passed to provideAdapter
        // within the component.
        return new ArrayList<NewFriend>();
    }

    @ActivityScope
    @Provides
    ListNewFirendAdapter provideAdapter(List<NewFriend> list) {
        // The adapter is constructed around the injected list instance instead of a copy made
        // here, so the activity and the adapter refer to one list.
        return new ListNewFirendAdapter(view.getMyActivity(), list);
    }

    @ActivityScope
    @Provides
    ListNewfriendActivityContract.Model provideModel(ListNewfriendActivityModel model) {
        // Returns its argument as is, binding the contract interface to whatever
        // ListNewfriendActivityModel the graph provides.
        return model;
    }
}
