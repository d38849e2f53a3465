/** Stand-in for MVPArms' IPresenter (com.jess.arms), which no registry serves. BaseActivity/BaseFragment call onDestroy. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
