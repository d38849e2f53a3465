/*
 * Declares the sign-detail MVP pair: requestChild and requestStudent both take a raw Map and emit
 * a BaseResponse wrapping a StudentVo list, and each has its own view callback,
 * requestChildSuccess or requestStudentSuccess, taking that list.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: SignDetail
 * ================================================
 */
public interface SignDetailContract {

  interface Model extends IModel {
      Observable<BaseResponse<List<StudentVo>>> requestChild(Map data);

      Observable<BaseResponse<List<StudentVo>>> requestStudent(Map map);
  }

  interface View extends IView {
      Context getMyActivity();

      void requestChildSuccess(List<StudentVo> data);

      void requestStudentSuccess(List<StudentVo> data);
  }
}
