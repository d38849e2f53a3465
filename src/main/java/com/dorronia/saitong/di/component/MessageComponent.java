/*
 * Dagger component with FragmentScope that takes bindings from AppComponent and MessageModule and
 * injects them into a MessageFragment.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.di.module.MessageModule;
import com.dorronia.saitong.mvp.ui.fragment.MessageFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
