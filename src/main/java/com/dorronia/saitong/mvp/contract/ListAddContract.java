/*
 * Declares the user-search MVP pair: the model's searchUser takes a raw Map of request parameters
 * and emits a single BaseResponse, and the view supplies only its Context.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: ListAdd
 * ================================================
 */
public interface ListAddContract {

  /**
   * searchUser returns matching users as a list of ImuserVo.
   */
  interface Model extends IModel {
    Observable<BaseResponse<List<ImuserVo>>> searchUser(Map map);
  }

  interface View extends IView {
      Context getMyActivity();
  }
}
