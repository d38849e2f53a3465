/*
 * Supplies the fragment's view, taken from the constructor, and its MyContract model, backed by
 * MyModel, each at fragment scope.
 */
package com.dorronia.saitong.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.mvp.contract.MyContract;
import com.dorronia.saitong.mvp.model.MyModel;

import dagger.Provides;

/**
 * 我的模块
 */
@dagger.Module
public class MyModule {
    private MyContract.View view;

    /**
     * 构建MyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyModule(MyContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyContract.View provideView() {
        return view;
    }


    @FragmentScope
    @Provides
    MyContract.Model provideModel(MyModel model) {
        return model;
    }
}
