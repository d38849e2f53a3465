/*
 * Wires the group list-add screen's activity-scoped pieces: the constructor's view, a vertical
 * layout manager, an empty FriendBean list, a ListAddgroupAdapter over that list, and the model.
 * The layout manager and the adapter are both built on the view's activity. Each binding is
 * @ActivityScope, so the component keeps one instance of each for its lifetime.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.adapter.ListAddgroupAdapter;
import com.dorronia.saitong.mvp.contract.ListAddgroupContract;
import com.dorronia.saitong.mvp.model.ListAddgroupModel;
import com.dorronia.saitong.mvp.model.entity.FriendBean;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ListAddgroupModule {

    /**
     * provideLayoutManager and provideAdapter both read this through getMyActivity(), so it must
     * be non-null before either binding is resolved.
     */
    private ListAddgroupContract.View view;

    /**
     * 构建ListAddgroupModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ListAddgroupModule(ListAddgroupContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListAddgroupContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        return new LinearLayoutManager(view.getMyActivity());
    }

    @ActivityScope
    @Provides
    List<FriendBean> provideList() {
        return new ArrayList<FriendBean>();
    }

    @ActivityScope
    @Provides
    ListAddgroupAdapter provideAdapter(List<FriendBean> list) {
        return new ListAddgroupAdapter(view.getMyActivity(), list);
    }

    @ActivityScope
    @Provides
    ListAddgroupContract.Model provideModel(ListAddgroupModel model) {
        return model;
    }
}
