/*
 * Declares the sign MVP pair. requesClassVo loads a SignVo list of the type initIndicator takes.
 * requestClassStudent returns students wrapped twice, in a StuResult inside a BaseResponse, and
 * returnClassData receives them with only the outer layer removed. Both calls take
 * String-to-String maps.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StuResult;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: Sign
 * ================================================
 */
public interface SignContract {

  interface Model extends IModel {
      Observable<BaseResponse<List<SignVo>>> requesClassVo(Map<String, String> data);

      Observable<BaseResponse<StuResult<List<StudentVo>>>> requestClassStudent(Map<String, String> map);
  }

  interface View extends IView {
      Context getMyActivity();

      void initIndicator(List<SignVo> data);
      void returnClassData(StuResult<List<StudentVo>> data);
  }
}
