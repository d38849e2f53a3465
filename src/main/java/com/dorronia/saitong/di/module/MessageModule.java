/*
 * Supplies the message-list fragment's dependencies at fragment scope. It provides the view passed
 * to the constructor, a default LinearLayoutManager, one empty ImuserVo list, and a
 * MessageListAdapter built on that list. It also provides the MessageContract model backed by
 * MessageModel.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.adapter.MessageListAdapter;
import com.dorronia.saitong.mvp.contract.MessageContract;
import com.dorronia.saitong.mvp.model.MessageModel;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MessageModule {
    /**
     * Used for the activity context when the layout manager and adapter are built, so it must
     * return an activity by then.
     */
    private MessageContract.View view;

    /**
     * 构建MessageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageModule(MessageContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MessageContract.View provideView() {
        return view;
    }


    @FragmentScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // Unlike the detail screen's layout, this one is not stacked from the end, so items fill
        // from the top.
        return  new LinearLayoutManager(view.getMyActivity());
    }

    @FragmentScope
    @Provides
    List<ImuserVo> provideUserList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    MessageListAdapter provideAdapter(List<ImuserVo> list) {
        return new MessageListAdapter(list,view.getMyActivity());
    }

    @FragmentScope
    @Provides
    MessageContract.Model provideModel(MessageModel model) {
        return model;
    }
}
