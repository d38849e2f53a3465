package com.dorronia.saitong.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Description: MessageContract
 * ================================================
 */
public interface MessageContract {

  interface Model extends IModel {
    /**
     * The id, token and device are passed as separate Strings rather than a Map.
     */
    Observable<BaseResponse<List<ImuserVo>>> getMessageList(String id, String token, String device);
  }

  interface View extends IView {
      Activity getMyActivity();
  }
}
