/*
 * Dagger component with FragmentScope that takes shared bindings from AppComponent plus
 * ContactModule and injects them into a ContactFragment.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.di.module.ContactModule;
import com.dorronia.saitong.mvp.ui.fragment.ContactFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ContactModule.class)
public interface ContactComponent {
    void inject(ContactFragment fragment);
}
