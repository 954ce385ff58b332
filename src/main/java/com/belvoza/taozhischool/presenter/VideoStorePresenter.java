/*
 * Lists the user's stored resources a page at a time and cancels single entries. getData sends
 * each page's list to refresh. cancelStore uses the same endpoint as PlayPresenter.cancelStore but
 * reports success through loadMore with the cancelled id, so the view knows which entry went.
 * Errors from both go to showError.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.StoreBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoStorePresenter extends BasePresenter<CommonMvpView> {
    public void getData(String token,int page,int pageSize){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getStoreList(token,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<List<StoreBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<List<StoreBean>> bean) {
                        // Every page, page 1 included, reaches refresh, so combining pages is up
                        // to the view.
                        getMvpView().refresh(bean.getData());
                    }
                });
    }

    public void cancelStore(String token, int id){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .cancelStore(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // id is captured from the method argument, not read from the response,
                        // whose body is ignored. loadMore here gets an int, not a list.
                        getMvpView().loadMore(id);
                    }
                });
    }
}
