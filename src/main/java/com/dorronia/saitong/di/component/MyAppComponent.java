/*
 * Dagger component with FragmentScope that takes bindings from AppComponent and MyAppModule and
 * injects them into a MyAppFragment.
 */
package com.dorronia.saitong.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorronia.saitong.di.module.MyAppModule;
import com.dorronia.saitong.mvp.contract.MyAppContract;
import com.dorronia.saitong.mvp.ui.fragment.MyAppFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyAppModule.class)
public interface MyAppComponent {
    void inject(MyAppFragment fragment);

    /**
     * BindsInstance makes the given MyAppContract.View injectable without a module provider; both
     * it and appComponent must be set before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyAppContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyAppComponent build();
    }
}
