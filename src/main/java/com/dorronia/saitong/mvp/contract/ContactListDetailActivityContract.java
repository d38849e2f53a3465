/*
 * Declares the model and view for a user-detail screen: userDetail yields a BaseResponse wrapping
 * UserDetail, matching initUi's parameter, while isFriend returns an untyped BaseResponse and
 * setBtnUi takes an int status. Both model calls take a raw Map.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.UserDetail;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ================================================
 * Description: ContactListDetailActivity
 * ================================================
 */
public interface ContactListDetailActivityContract {

  interface Model extends IModel {
    Observable<BaseResponse<UserDetail>> userDetail(Map map);
    Observable<BaseResponse> isFriend(Map map);
  }

  interface View extends IView {
    Context getMyActivity();

    void initUi(UserDetail userDetail);

    void setBtnUi(int status);
  }
}
