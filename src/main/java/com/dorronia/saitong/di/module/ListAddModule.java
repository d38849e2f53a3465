/*
 * Wires the list-add screen's activity-scoped pieces: the constructor's view, a vertical layout
 * manager, an empty ImuserVo list, a ListAddAdapter and the model. The layout manager and the
 * adapter are both built on the view's activity. Under @ActivityScope the component keeps one
 * instance of each binding. The adapter's list argument therefore resolves to the same list as
 * every other List<ImuserVo> injection in that component.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.adapter.ListAddAdapter;
import com.dorronia.saitong.mvp.contract.ListAddContract;
import com.dorronia.saitong.mvp.model.ListAddModel;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ListAddModule {

    /**
     * provideLayoutManager and provideAdapter both call getMyActivity() on this field, so a null
     * view fails the first of them the component resolves.
     */
    private ListAddContract.View view;

    /**
     * 构建ListAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ListAddModule(ListAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListAddContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        return new LinearLayoutManager(view.getMyActivity());
    }

    @ActivityScope
    @Provides
    List<ImuserVo> provideList() {
        // Starts empty; any content is added after injection by whoever holds the list.
        return new ArrayList<ImuserVo>();
    }

    /**
     * The list argument is the scoped List<ImuserVo> binding, so anything else that injects that
     * list in this scope gets the instance passed to the adapter.
     */
    @ActivityScope
    @Provides
    ListAddAdapter provideAdapter(List<ImuserVo> list) {
        return new ListAddAdapter(view.getMyActivity(), list);
    }

    @ActivityScope
    @Provides
    ListAddContract.Model provideModel(ListAddModel model) {
        return model;
    }
}
