/*
 * Keeps one view reference for a presenter: attachView stores it, detachView clears it, and
 * subclasses read it through getMvpView, which is also null before the first attach.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.mvpview.MvpView;

/**
 * Holds the attached view. getMvpView() returns null after detachView().
 */
public class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mvpView;

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        this.mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
