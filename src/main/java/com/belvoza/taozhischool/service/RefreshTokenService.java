package com.belvoza.taozhischool.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the stored login fresh: every REFRESH_INTERVAL it exchanges the stored refresh token for
 * new tokens, the way MineFragment does after a failed request. With no login stored it does
 * nothing until the next round.
 */
public class RefreshTokenService extends Service {
    public static final long REFRESH_INTERVAL = 30 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshToken();
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started again on every launch and login: one schedule is kept.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL);
        return START_STICKY;
    }

    private void refreshToken() {
        LoginBean loginBean = App.getInstance().getLoginBean();
        if (loginBean == null) {
            return;
        }
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class)
                .getNewToken("refresh_token", loginBean.getRefresh_token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginBean bean) {
                        // Stored only while still logged in: a logout during the request wins.
                        if (bean.getError() == null && App.getInstance().getLoginBean() != null) {
                            App.getInstance().setLoginBean(bean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
