/*
 * Dagger module for the sign screen that keeps the View passed to its constructor and builds the
 * screen's dependencies from it. It supplies three empty lists, one adapter per list, and the
 * Model binding. Each provider is @ActivityScope, so within one component a list is created once
 * and the same instance goes to its adapter and to any other class injecting that list type.
 */
package com.dorronia.saitong.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.adapter.SignFilterAdapter;
import com.dorronia.saitong.adapter.SignIndicateAdapter;
import com.dorronia.saitong.adapter.StudentListAdapter;
import com.dorronia.saitong.mvp.contract.SignContract;
import com.dorronia.saitong.mvp.model.SignModel;
import com.dorronia.saitong.mvp.model.entity.SignFilterVo;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class SignModule {

    /**
     * Assigned only in the constructor; provideView hands it out, and the three adapter providers
     * call its getMyActivity for the context each adapter is built with.
     */
    private SignContract.View view;

    /**
     * 构建SignModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SignModule(SignContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    List<StudentVo> provideListStudent() {
        return new ArrayList<StudentVo>();
    }

    @ActivityScope
    @Provides
    List<SignVo> provideListSign() {
        return new ArrayList<SignVo>();
    }

    @ActivityScope
    @Provides
    List<SignFilterVo> provideListSignFilterVo() {
        return new ArrayList<SignFilterVo>();
    }

    /**
     * The list argument is the scoped list from provideListStudent. getMyActivity is called when
     * the adapter is first requested, so the view must already be able to return its activity at
     * that point.
     */
    @ActivityScope
    @Provides
    StudentListAdapter provideStudentAdapter(List<StudentVo> list) {
        return new StudentListAdapter(view.getMyActivity(), list);
    }

    @ActivityScope
    @Provides
    SignIndicateAdapter provideSignInAdapter(List<SignVo> list) {
        return new SignIndicateAdapter(view.getMyActivity(), list);
    }

    @ActivityScope
    @Provides
    SignFilterAdapter provideSignFilterAdapter(List<SignFilterVo> list) {
        return new SignFilterAdapter(view.getMyActivity(), list);
    }

    /**
     * Binds the Model interface to SignModel, whose instance Dagger obtains from a binding outside
     * this module and passes in as the argument.
     */
    @ActivityScope
    @Provides
    SignContract.Model provideModel(SignModel model) {
        return model;
    }
}
