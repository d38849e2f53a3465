/*
 * Dagger component with ActivityScope that combines AppComponent's bindings with
 * ListNewfriendActivityModule and injects them into a ListNewfriendActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.ListNewfriendActivityModule;
import com.dorronia.saitong.mvp.ui.activity.ListNewfriendActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ListNewfriendActivityModule.class)
public interface ListNewfriendActivityComponent {
    void inject(ListNewfriendActivity activity);
}
