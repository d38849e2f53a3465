/*
 * Dagger component with FragmentScope that takes bindings from AppComponent and MyModule and
 * injects them into a MyFragment.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.di.module.MyModule;
import com.dorronia.saitong.mvp.ui.fragment.MyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
