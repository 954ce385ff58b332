package com.belvoza.taozhischool.mvpview;

/**
 * A screen with one list: refresh replaces it, loadMore adds to it (presenters also use the two
 * as plain result slots).
 */
public interface CommonMvpView extends MvpView {

    void refresh(Object data);

    void loadMore(Object data);
}
