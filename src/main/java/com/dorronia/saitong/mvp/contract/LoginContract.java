/*
 * Declares the login MVP pair: getUsers sends username, password and device as separate Strings
 * and emits a BaseResponse wrapping User, and the view supplies an RxPermissions instance and its
 * Activity.
 */
package com.dorronia.saitong.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginContract {

  interface Model extends IModel {
    Observable<BaseResponse<User>> getUsers(String username, String password, String device);
  }

  interface View extends IView {
    RxPermissions getRxPermissions();
    Activity getMyActivity();
  }
}
