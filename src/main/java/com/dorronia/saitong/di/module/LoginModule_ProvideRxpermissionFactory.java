/*
 * Supplies the RxPermissions instance bound by LoginModule: get() goes through provideInstance to
 * proxyProvideRxpermission, which calls the module's provideRxpermission() and rejects a null
 * result.
 */
package com.dorronia.saitong.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideRxpermissionFactory implements Factory<RxPermissions> {
  /**
   * Each get() calls provideRxpermission() on this module again; the factory keeps no instance.
   */
  private final LoginModule module;

  public LoginModule_ProvideRxpermissionFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module);
  }

  public static RxPermissions provideInstance(LoginModule module) {
    return proxyProvideRxpermission(module);
  }

  public static LoginModule_ProvideRxpermissionFactory create(LoginModule module) {
    return new LoginModule_ProvideRxpermissionFactory(module);
  }

  public static RxPermissions proxyProvideRxpermission(LoginModule instance) {
    // Throws a NullPointerException with this message if the module returns null, so injection
    // fails immediately rather than leaving a null field.
    return Preconditions.checkNotNull(
        instance.provideRxpermission(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
