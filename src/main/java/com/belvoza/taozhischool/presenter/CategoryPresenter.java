/*
 * A presenter bound to CommonMvpView that adds no members of its own.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.mvpview.CommonMvpView;

public class CategoryPresenter extends BasePresenter<CommonMvpView> {
}
