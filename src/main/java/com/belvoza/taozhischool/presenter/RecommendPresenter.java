/*
 * Fetches recommendation content for a section, grade and volume. getData sends its result to
 * refresh. The other two methods call the same hot-rank endpoint and differ only in which
 * CommonMvpView method receives the result. Requests run on the io scheduler and reply on the main
 * thread, and failures go to showError with the exception message.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.bean.RecommendBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendPresenter extends BasePresenter<CommonMvpView> {

    /**
     * The three codes are forwarded as given, and the result goes to refresh, not loadMore.
     */
    public void getData(String sectionCode,String gradeCode,String volumeCode){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getRecommend(sectionCode,gradeCode,volumeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(RecommendBean recommendBean) {
                        getMvpView().refresh(recommendBean.getData());
                    }
                });
    }

    /**
     * Uses the same endpoint and arguments as getLatestUpdate, but delivers to loadMore. Page 1
     * and later pages all reach that same callback.
     */
    public void getLatestRecommend(int page,int pageSize, String sectionCode, String volumeCode, int resourceType, String gradeCode,String sortField,String sortOrder) {
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getHotRank(page, pageSize, sectionCode, volumeCode, resourceType,gradeCode,sortField,sortOrder)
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
                        getMvpView().loadMore(bean.getData());
                    }
                });
    }

    /**
     * Sends the identical getHotRank request but routes the data to showSuccess, so a view can
     * keep two hot-rank lists apart by which callback fires. sortField and sortOrder are forwarded
     * unchecked.
     */
    public void getLatestUpdate(int page,int pageSize, String sectionCode, String volumeCode, int resourceType, String gradeCode,String sortField,String sortOrder) {
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getHotRank(page, pageSize, sectionCode, volumeCode, resourceType,gradeCode,sortField,sortOrder)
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
                        getMvpView().showSuccess(bean.getData());
                    }
                });
    }
}
