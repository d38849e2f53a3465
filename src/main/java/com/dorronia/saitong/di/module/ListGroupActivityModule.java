/*
 * Dagger module for the group list screen, built around the view passed to its constructor. From
 * that view it obtains the activity used for a vertical LinearLayoutManager and for a
 * ListGroupAdapter. It also supplies an empty User list and binds the Model interface. All
 * bindings are @ActivityScope, so the adapter receives the same list instance that other injection
 * points in the component see.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.adapter.ListGroupAdapter;
import com.dorronia.saitong.mvp.contract.ListGroupActivityContract;
import com.dorronia.saitong.mvp.model.ListGroupActivityModel;
import com.dorronia.saitong.mvp.model.entity.User;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ListGroupActivityModule {
    /**
     * Set once in the constructor; provideLayoutManager and provideAdapter call getMyActivity() on
     * it, so it must be non-null before those bindings are requested.
     */
    private ListGroupActivityContract.View view;

    /**
     * 构建 {@link ListGroupActivityModule} 时,将 {@code view} 传入
     */
    public ListGroupActivityModule(ListGroupActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListGroupActivityContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getMyActivity());
    }

    @ActivityScope
    @Provides
    List<User> provideListGroup() {
      // Starts empty; being scoped, this one list is what provideAdapter receives within the
      // component.
      return new ArrayList<User>();
    }

    @ActivityScope
    @Provides
    ListGroupAdapter provideAdapter(List<User> list) {
        return new ListGroupAdapter(view.getMyActivity(),list);
    }

    @ActivityScope
    @Provides
    ListGroupActivityContract.Model provideModel(ListGroupActivityModel model) {
        // Returns its argument unchanged, binding the contract interface to the
        // ListGroupActivityModel instance the graph supplies.
        return model;
    }
}
