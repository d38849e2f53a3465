/*
 * Declares an MVP pair whose model calls take SortedMap parameters, so their keys iterate in
 * sorted order. initScore returns a String, initSign and fetchSign return untyped responses, and
 * updateApp takes no parameters and returns a TAppversionBean. The view accepts the sign state,
 * the score text and sign updates as Strings.
 */
package com.dorronia.saitong.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TAppversionBean;

import io.reactivex.Observable;

import java.util.SortedMap;

/**
 * ================================================
 * Description: My
 * ================================================
 */
public interface MyContract {

  interface Model extends IModel {
      Observable<BaseResponse<String>> initScore(SortedMap<String, String> map);

      Observable<BaseResponse> initSign(SortedMap<String, String> map);

      Observable<BaseResponse> fetchSign(SortedMap<String, String> map);

      Observable<BaseResponse<TAppversionBean>> updateApp();
  }

  interface View extends IView {
      Context getMyActivity();

      void setSignState(String signState);

      void setScoreTv(String score);

      void updateSign(String sign);
  }
}
