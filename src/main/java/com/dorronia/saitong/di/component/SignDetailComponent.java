/*
 * Dagger component with ActivityScope that takes bindings from AppComponent and SignDetailModule
 * and injects them into a SignDetailActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.SignDetailModule;
import com.dorronia.saitong.mvp.ui.activity.SignDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignDetailModule.class)
public interface SignDetailComponent {
    void inject(SignDetailActivity activity);
}
