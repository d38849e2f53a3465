/*
 * Binds MyAppContract.Model to MyAppModel, so Dagger builds the concrete model wherever the
 * contract type is injected.
 */
package com.dorronia.saitong.di.module;

import com.dorronia.saitong.mvp.contract.MyAppContract;
import com.dorronia.saitong.mvp.model.MyAppModel;

import dagger.Binds;

/**
 * 我的模块
 */
@dagger.Module
public abstract class MyAppModule {

    @Binds
    abstract MyAppContract.Model bindMyAppModel(MyAppModel model);//用于在Model中@Inject

}
