/*
 * Supplies the sign-detail activity's dependencies at activity scope. It provides the view from
 * the constructor, the SignDetailContract model backed by SignDetailModel, and two separate empty
 * StudentVo lists.
 */
package com.dorronia.saitong.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.mvp.contract.SignDetailContract;
import com.dorronia.saitong.mvp.model.SignDetailModel;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class SignDetailModule {
    private SignDetailContract.View view;

    /**
     * 构建SignDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignDetailModule(SignDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignDetailContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    @Named("student")
    List<StudentVo> provideListStudent() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    @Named("child")
    List<StudentVo> provideListChild() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SignDetailContract.Model provideModel(SignDetailModel model) {
        return model;
    }
}
