/*
 * Declares the new-friend MVP pair: getNewFriendList loads NewFriend items from a raw Map,
 * editFriendReq sends String-to-String parameters and returns an untyped BaseResponse, and the
 * view gets a success callback with no payload.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.NewFriend;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: 新的朋友
 * ================================================
 */
public interface ListNewfriendActivityContract {

  interface Model extends IModel {
    Observable<BaseResponse<List<NewFriend>>> getNewFriendList(Map map);
    Observable<BaseResponse> editFriendReq(Map<String,String> map);
  }

  interface View extends IView {
      Context getMyActivity();
      void success();
  }
}
