/*
 * Supplies the message-detail activity's dependencies to Dagger at activity scope. It provides the
 * view passed to the constructor, a vertical list layout that stacks from the bottom, and one
 * empty TMessage list. It also provides an adapter built on that same list, the DatabaseManager
 * singleton, and the contract model backed by MessageDetailModel.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.mvp.model.MessageDetailModel;
import com.dorronia.saitong.socket.TMessage;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageDetailModule {
    /**
     * Read again whenever the layout manager or adapter is built, so the view must be able to
     * return its activity by then.
     */
    private MessageDetailContract.View view;

    /**
     * 构建MessageDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageDetailModule(MessageDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageDetailContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(view.getMyActivity());
        // Stacking from the end anchors content to the bottom edge, so a short list sits at the
        // bottom of the screen rather than the top.
        llm.setStackFromEnd(true);
        return llm;
    }

    @ActivityScope
    @Provides
    List<TMessage> provideTMessageList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageDetailAdapter provideAdapter(List<TMessage> list) {
        return new MessageDetailAdapter(list,view.getMyActivity());
    }

    @ActivityScope
    @Provides
    DatabaseManager provideDatabase(){
        // Returns the shared singleton rather than a new manager, so the scope annotation only
        // caches that same object for this component.
        return DatabaseManager.getInstance();
    }

    @ActivityScope
    @Provides
    MessageDetailContract.Model provideModel(MessageDetailModel model) {
        return model;
    }
}
