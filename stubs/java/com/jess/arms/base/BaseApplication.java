/**
 * Stand-in for MVPArms' BaseApplication (com.jess.arms), which no registry serves. onCreate lets the
 * ConfigModules named in the manifest ({@code <meta-data android:name="<class>"
 * android:value="ConfigModule"/>}) fill a GlobalConfigModule.Builder, builds the AppComponent from
 * it and registers AppManager for activity lifecycle callbacks.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = new GlobalConfigModule.Builder();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        ((ConfigModule) Class.forName(key).newInstance()).applyOptions(this, builder);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to load ConfigModules", e);
        }
        AppManager appManager = AppManager.getAppManager().init(this);
        registerActivityLifecycleCallbacks(appManager);
        mAppComponent = new AppComponentImpl(this, appManager, builder.build());
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
