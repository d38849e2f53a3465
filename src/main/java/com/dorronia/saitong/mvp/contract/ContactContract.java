/*
 * Declares the contact-list MVP pair: the model fetches contacts as a BaseResponse wrapping
 * ImuserVo items from a raw Map of parameters, and the view exposes its Activity and a
 * reloadQuickBar hook.
 */
package com.dorronia.saitong.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Description: 联系人页面
 * ================================================
 */
public interface ContactContract {

  interface Model extends IModel {
    Observable<BaseResponse<List<ImuserVo>>> getContactList(Map params);
  }

  interface View extends IView {
    Activity getMyActivity();
    void reloadQuickBar();
  }
}
