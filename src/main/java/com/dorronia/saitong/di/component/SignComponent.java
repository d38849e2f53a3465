/*
 * Dagger component with ActivityScope that takes bindings from AppComponent and SignModule and
 * injects them into a SignActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.SignModule;
import com.dorronia.saitong.mvp.ui.activity.SignActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SignModule.class)
public interface SignComponent {
    void inject(SignActivity activity);
}
