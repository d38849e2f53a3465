/*
 * Dagger component with ActivityScope that takes bindings from AppComponent and
 * MessageDetailModule and injects them into a MessageDetailActivity.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.MessageDetailModule;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageDetailModule.class)
public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);
}
