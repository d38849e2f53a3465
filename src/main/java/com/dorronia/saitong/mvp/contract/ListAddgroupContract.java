/*
 * Declares the group-creation MVP pair: the model loads the friend list as ImuserVo items and
 * sends createGroup with String-to-String parameters, and the view receives the untyped
 * createGroup response through createSuccess. getMyActivity returns the concrete
 * ListAddgroupActivity, so callers can reach that class's own members.
 */
package com.dorronia.saitong.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.ui.activity.ListAddgroupActivity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: ListAddgroup
 * ================================================
 */
public interface ListAddgroupContract {

  interface Model extends IModel {
    Observable<BaseResponse<List<ImuserVo>>> getFriendList(Map map);
    Observable<BaseResponse> createGroup(Map<String,String> map);
  }

  interface View extends IView {
      ListAddgroupActivity getMyActivity();

      void reloadQuickBar();

      void createSuccess(BaseResponse t);
  }
}
