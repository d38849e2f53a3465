/*
 * Exposes MessageDetailModule.provideDatabase as a Factory that needs no other inputs. Calls to
 * get, provideInstance and proxyProvideDatabase each forward to the next, ending at the module
 * call.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.db.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideDatabaseFactory implements Factory<DatabaseManager> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideDatabaseFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    return provideInstance(module);
  }

  public static DatabaseManager provideInstance(MessageDetailModule module) {
    return proxyProvideDatabase(module);
  }

  public static MessageDetailModule_ProvideDatabaseFactory create(MessageDetailModule module) {
    return new MessageDetailModule_ProvideDatabaseFactory(module);
  }

  public static DatabaseManager proxyProvideDatabase(MessageDetailModule instance) {
    // If getInstance yields null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
