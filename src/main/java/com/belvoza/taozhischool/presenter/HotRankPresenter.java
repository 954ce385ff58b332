/*
 * Requests a page of the hot ranking filtered by section, volume, resource type and grade and
 * sorted by the given field and order. The response data is passed to the view's refresh. The call
 * runs on the io scheduler with callbacks on the main thread, and any failure reaches showError
 * with the exception's message.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotRankPresenter extends BasePresenter<CommonMvpView> {

    /**
     * Same request shape as category content, but without categoryId and subCategoryId. Results
     * go to refresh, not loadMore, whatever the page number.
     */
    public void getData(int page, int pageSize, String sectionCode, String volumeCode, int resourceType, String gradeCode, String sortField, String sortOrder) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getHotRank(page, pageSize, sectionCode, volumeCode, resourceType, gradeCode, sortField, sortOrder)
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
                        // No success or null check is made; the response's data is handed over
                        // exactly as returned.
                        getMvpView().refresh(bean.getData());
                    }
                });
    }
}
