/*
 * Dagger component with ActivityScope that combines AppComponent's bindings with
 * ContactListDetailActivityModule to fill the injected fields of a ContactListDetailActivity
 * passed to inject.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.di.module.ContactListDetailActivityModule;
import com.dorronia.saitong.mvp.ui.activity.ContactListDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ContactListDetailActivityModule.class)
public interface ContactListDetailActivityComponent {
    void inject(ContactListDetailActivity activity);
}
