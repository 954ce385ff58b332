/*
 * Fetches one page of the user's viewing history with the token. The unwrapped list goes to
 * refresh on the main thread, or the exception message goes to showError.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.HistoryBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoHistoryPresenter extends BasePresenter<CommonMvpView> {
    /**
     * page and pageSize go to getHistoryList unchanged, with no bounds check here.
     */
    public void getData(String token,int page,int pageSize){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getHistoryList(token,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<List<HistoryBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<List<HistoryBean>> bean) {
                        // refresh receives each page, the first and later ones alike, so the view
                        // decides whether to append or replace.
                        getMvpView().refresh(bean.getData());
                    }
                });
    }
}
