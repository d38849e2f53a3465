/*
 * Exposes MyModule.provideView as a Factory bound to one module. Calling get returns the view the
 * module received in its constructor, through provideInstance and proxyProvideView.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProvideViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return provideInstance(module);
  }

  public static MyContract.View provideInstance(MyModule module) {
    return proxyProvideView(module);
  }

  public static MyModule_ProvideViewFactory create(MyModule module) {
    return new MyModule_ProvideViewFactory(module);
  }

  public static MyContract.View proxyProvideView(MyModule instance) {
    // A null view held by the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
