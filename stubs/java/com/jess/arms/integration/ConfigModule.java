/**
 * Stand-in for MVPArms' ConfigModule (com.jess.arms), which no registry serves. Implementations are
 * named in the manifest as {@code <meta-data android:name="<class>" android:value="ConfigModule"/>};
 * BaseApplication instantiates them and lets them fill the GlobalConfigModule.Builder.
 */
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
