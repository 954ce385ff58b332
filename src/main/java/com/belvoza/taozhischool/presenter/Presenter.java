package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.mvpview.MvpView;

/**
 * Presenter基类
 */

public interface Presenter<V extends MvpView> {

    /**
     * 绑定View
     * @param mvpView view
     */
    void attachView(V mvpView);


    /**
     * 解绑View
     */
    void detachView();
}
