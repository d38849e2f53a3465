/*
 * Declares empty model and view interfaces that only extend IModel and IView.
 */
package com.dorronia.saitong.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * Description: MyApp
 * ================================================
 */
public interface MyAppContract {

  interface Model extends IModel {
  }

  interface View extends IView {
  }
}
