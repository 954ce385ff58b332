/*
 * Logs out by sending the token, a JSON request body and the scene id to the logout endpoint on
 * the io scheduler, and reports on the main thread. Any delivered response triggers refresh(null),
 * whatever it contains. A failed request goes to showEmpty with the exception's message.
 */
package com.belvoza.taozhischool.presenter;

import com.google.gson.Gson;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.LoginBean2;
import com.belvoza.taozhischool.bean.LoginBean3;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 退出
 **/
public class LogoutPresenter extends BasePresenter<CommonMvpView> {
    public void logout(String token, String sceneId) {
        // The body is the Gson JSON of a default-constructed LoginBean3, sent as UTF-8 JSON.
        // The token and sceneId are passed as separate arguments.
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).logout(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new LoginBean3())), sceneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<LoginBean2>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to showEmpty rather than showError, as in
                        // LoginPresenter.getLoginState.
                        getMvpView().showEmpty(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<LoginBean2> bean) {
                        // The response's content is never inspected; delivery alone counts as
                        // completion, which is why refresh receives null instead of data.
                        getMvpView().refresh(null);
                    }
                });
    }
}
