/*
 * Gives a ContactListDetailActivity its presenter. Each injectMembers call asks the provider for a
 * presenter and passes it to the base activity's injector, which sets the activity's presenter
 * field.
 */
package com.dorronia.saitong.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.dorronia.saitong.mvp.presenter.ContactListDetailActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListDetailActivity_MembersInjector implements MembersInjector<ContactListDetailActivity> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<ContactListDetailActivityPresenter> mPresenterProvider;

  public ContactListDetailActivity_MembersInjector(
      Provider<ContactListDetailActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactListDetailActivity> create(
      Provider<ContactListDetailActivityPresenter> mPresenterProvider) {
    return new ContactListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactListDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
