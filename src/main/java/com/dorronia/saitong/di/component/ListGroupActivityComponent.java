/*
 * Dagger component with ActivityScope that combines AppComponent's bindings with
 * ListGroupActivityModule and injects them into a ListGroupActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.ListGroupActivityModule;
import com.dorronia.saitong.mvp.ui.activity.ListGroupActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ListGroupActivityModule.class)
public interface ListGroupActivityComponent {
    void inject(ListGroupActivity activity);
}
