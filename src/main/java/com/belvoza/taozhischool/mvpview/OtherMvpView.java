package com.belvoza.taozhischool.mvpview;

/**
 * A CommonMvpView with one more slot for results of any other kind; the presenter's arguments
 * say which result it is.
 */
public interface OtherMvpView extends CommonMvpView {

    void other(Object... objs);
}
