/*
 * Loads one page of the user's bought list with the token. The unwrapped list goes to refresh on
 * the main thread, or the exception message goes to showError.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.BoughtBean;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoBoughtPresenter extends BasePresenter<CommonMvpView> {
    /**
     * page and pageSize are forwarded unchanged, with no range check here.
     */
    public void getData(String token,int page,int pageSize){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getBoughtList(token,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<List<BoughtBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<List<BoughtBean>> bean) {
                        // Every page, page 1 included, goes to refresh rather than loadMore, so
                        // combining pages is the view's job.
                        getMvpView().refresh(bean.getData());
                    }
                });
    }
}
