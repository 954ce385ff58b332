/*
 * Fetches one page of category content filtered by section, volume, grade, resource type, category
 * and sub-category and sorted by the given field and order. The response's data goes to the view's
 * refresh, and any failure goes to showError with the exception's message. The request runs on the
 * RxJava io scheduler, and its callbacks are delivered on the Android main thread.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分类详情
 */
public class CategoryDetailPresenter extends BasePresenter<CommonMvpView> {

    public void getCateContent(int page, int pageSize, String sectionCode, String volumeCode, int resourceType, String gradeCode, int categoryId, int subCategoryId, String sortField, String sortOrder
    ) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getCateContent(page, pageSize, sectionCode, volumeCode, resourceType, gradeCode, categoryId, subCategoryId, sortField, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotRankBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(HotRankBean bean) {
                        // Every page goes to refresh, including pages after the first, and the
                        // response is passed on without a success or null check.
                        getMvpView().refresh(bean.getData());
                    }
                });
    }
}
