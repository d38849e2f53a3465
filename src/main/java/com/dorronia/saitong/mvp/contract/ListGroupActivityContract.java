/*
 * Declares the group-list MVP pair: getGroupList takes a raw Map and emits a BaseResponse wrapping
 * a list of User, and the view offers its Context and a parameterless copy action.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: 群聊
 * ================================================
 */
public interface ListGroupActivityContract {

  interface Model extends IModel {
    Observable<BaseResponse<List<User>>> getGroupList(Map map);
  }

  interface View extends IView {
      Context getMyActivity();
      void copy();
  }
}
