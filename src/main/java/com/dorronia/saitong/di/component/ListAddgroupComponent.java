/*
 * Dagger component with ActivityScope that takes bindings from AppComponent and ListAddgroupModule
 * and injects them into a ListAddgroupActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.ListAddgroupModule;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ListAddgroupModule.class)
public interface ListAddgroupComponent {
    void inject(ListAddgroupActivity activity);
}
