/*
 * Supplies the contact list detail screen with its view, a vertical layout manager and its model,
 * all built from the view given to the constructor. The matching factory classes call these
 * provider methods. Each binding is @ActivityScope, so the component keeps one instance of each.
 */
package com.dorronia.saitong.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorronia.saitong.mvp.contract.ContactListDetailActivityContract;
import com.dorronia.saitong.mvp.model.ContactListDetailActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactListDetailActivityModule {
    /**
     * Both provideView and provideLayoutManager read this field, so a null here fails whichever
     * binding the component resolves first.
     */
    private ContactListDetailActivityContract.View view;

    /**
     * 构建ContactListDetailActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactListDetailActivityModule(ContactListDetailActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactListDetailActivityContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager(){
        // Builds a new LinearLayoutManager on every call; only the component's scope makes it one
        // per component.
        return new LinearLayoutManager(view.getMyActivity());
    }

    @ActivityScope
    @Provides
    ContactListDetailActivityContract.Model provideModel(ContactListDetailActivityModel model) {
        // Returns the concrete model as the contract interface; Dagger supplies the argument from
        // its own binding for ContactListDetailActivityModel.
        return model;
    }
}
