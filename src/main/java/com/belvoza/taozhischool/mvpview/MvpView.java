package com.belvoza.taozhischool.mvpview;

/**
 * What every screen offers its presenter. BaseActivity and BaseFragment implement all of it.
 */
public interface MvpView {

    void showLoadingDialog(String msg);

    void showLoadingDialog();

    void hideLoadingDialog();

    void setToolbar(int controlNavId, int rootViewId);

    void setToolbar(int res, String title);

    void showSuccess(Object data);

    void showError(String msg);

    void showEmpty(String msg);

    void showNetError();
}
