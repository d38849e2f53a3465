/*
 * Dagger component with ActivityScope that takes bindings from AppComponent and ListAddModule and
 * injects them into a ListAddActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.ListAddModule;
import com.dorronia.saitong.mvp.ui.activity.ListAddActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ListAddModule.class)
public interface ListAddComponent {
    void inject(ListAddActivity activity);
}
