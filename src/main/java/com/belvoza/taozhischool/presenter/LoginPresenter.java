/*
 * Runs the login flows. It requests a verification code for a phone number, logs in with that
 * code, fetches the user profile for a token, and looks up the login state for a scene id. A
 * successful login stores a LoginBean in the App singleton and passes it to loadMore. A fetched
 * profile is stored as the App's UserBean and passed to showSuccess. Every call runs on the io
 * scheduler with results on the main thread.
 */
package com.belvoza.taozhischool.presenter;

import android.text.TextUtils;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.GetCodeBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.LoginBean2;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import retrofit2.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<CommonMvpView> {
    public void getCode(String phoneNumber) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(GetCodeBean bean) {
                        // A delivered GetCodeBean can still report failure. If isSuccess holds,
                        // the whole bean goes to refresh; otherwise its error text goes to
                        // showError.
                        if (bean.isSuccess()) {
                            getMvpView().refresh(bean);
                        } else {
                            getMvpView().showError(bean.getError());
                        }
                    }
                });
    }

    public void login(String grantType, String phone, String code, String loginType) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).login(grantType, phone, code, loginType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            // An HTTP 500 from the login endpoint is shown as the fixed wrong-code
                            // message. Other HTTP codes and non-HTTP failures show the exception's
                            // own message.
                            if (((HttpException) e).code() == 500) {
                                getMvpView().showError("验证码有误，请确认后重试");
                            } else {
                                getMvpView().showError(e.getMessage());
                            }
                        } else {
                            getMvpView().showError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        // A null error field marks success. The bean becomes the App's login state
                        // before loadMore runs, so anything reading App during loadMore already
                        // sees it. Any non-null error is shown as the fixed prompt to request a
                        // code first, not as the server's error text.
                        if (bean.getError() == null) {
                            App.getInstance().setLoginBean(bean);
                            getMvpView().loadMore(bean);
                        } else {
                            getMvpView().showError("请先获得验证码");
                        }
                    }
                });
    }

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
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<UserBean> bean) {
                        // Null data means failure. Otherwise the profile is stored in App before
                        // showSuccess runs.
                        if (bean.getData() != null) {
                            App.getInstance().setUserBean(bean.getData());
                            getMvpView().showSuccess(bean.getData());
                        } else {
                            getMvpView().showError("获取个人信息失败");
                        }
                    }
                });
    }

    /**
     * Failures here go to showEmpty rather than showError. This covers both request errors and a
     * response that lacks an access token.
     */
    public void getLoginState(String sceneID) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getLoginInfo(sceneID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<LoginBean2>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showEmpty(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<LoginBean2> bean) {
                        // Success needs both non-null data and a non-empty access token. The
                        // LoginBean2 tokens are copied into a new LoginBean, so App and loadMore
                        // receive the same type that login produces. For example, data whose
                        // accessToken is "" goes to showEmpty with the response's error text.
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getAccessToken())) {
                            LoginBean loginBean = new LoginBean();
                            loginBean.setAccess_token(bean.getData().getAccessToken());
                            loginBean.setRefresh_token(bean.getData().getRefreshToken());

                            App.getInstance().setLoginBean(loginBean);
                            getMvpView().loadMore(loginBean);
                        } else {
                            getMvpView().showEmpty(bean.getError());
                        }
                    }
                });
    }
}
