/*
 * Loads the signed-in user's profile for a token, and exchanges a refresh token for a new
 * LoginBean. Both run on the io scheduler with results on the main thread. A fetched profile is
 * stored as the App's UserBean and passed to refresh. A new token is stored as the App's LoginBean
 * and passed to loadMore. An HTTP 401 on the profile request is reported through showNetError
 * instead of showError, which gives the view a separate path for an unauthorized token.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import retrofit2.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<CommonMvpView> {

    /**
     * Unlike LoginPresenter.getUserInfo, this method sends the profile to refresh rather than
     * showSuccess.
     */
    public void getUserInfo(String token) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<UserBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            // Only status 401 is singled out. A 403 or a 500, for example, shows
                            // the exception's message through showError, and so do non-HTTP
                            // failures such as a lost connection.
                            if (((HttpException) e).code() == 401) {
                                getMvpView().showNetError();
                            } else {
                                getMvpView().showError(e.getMessage());
                            }
                        } else {
                            getMvpView().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CommonBean<UserBean> bean) {
                        if (bean.getData() != null) {
                            App.getInstance().setUserBean(bean.getData());
                            getMvpView().refresh(bean.getData());
                        } else {
                            getMvpView().showError("获取个人信息失败");
                        }
                    }
                });
    }

    /**
     * Sends grantType and refreshToken for a new LoginBean.
     */
    public void getNewToken(String grantType, String refreshToken) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getNewToken(grantType, refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        // As in login, a null error field marks success, and the bean replaces the
                        // App's login state before loadMore runs. Any error shows the fixed
                        // refresh-failed message instead of the server's text.
                        if (bean.getError() == null) {
                            App.getInstance().setLoginBean(bean);
                            getMvpView().loadMore(bean);
                        } else {
                            getMvpView().showError("token刷新失败");
                        }
                    }
                });
    }
}
