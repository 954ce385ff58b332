/*
 * Loads the subject screen's data from four ApiService calls: a filtered update list, live
 * entries, grouped content and a category dictionary. Each reply arrives on the main thread at a
 * different OtherMvpView callback: refresh, loadMore, showSuccess and the one-argument other. The
 * view therefore tells them apart by method, not by a code as PlayPresenter does. Errors from all
 * four go to showError with the exception message.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.bean.SubjectContentBean;
import com.belvoza.taozhischool.bean.SubjectLiveBean;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubjectPresenter extends BasePresenter<OtherMvpView> {
    /**
     * Like RecommendPresenter's hot-rank calls plus a categoryId filter; results go to refresh.
     */
    public void getLatestUpdate(int page,int pageSize, String sectionCode, String volumeCode, int resourceType, String gradeCode,int categoryId,String sortField,String sortOrder) {
        // sortField and sortOrder come after categoryId here, so the positional order must follow
        // getSubjectUpdate rather than getHotRank.
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectUpdate(page, pageSize, sectionCode, volumeCode, resourceType,gradeCode,categoryId,sortField,sortOrder)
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
                        getMvpView().refresh(bean.getData());
                    }
                });
    }

    /**
     * Fetches live entries for the filters and keyword. This reply is a bare List with no
     * CommonBean wrapper, so the list itself, possibly empty, goes to loadMore.
     */
    public void getLiveData(String sectionCode,String volumeCode,String gradeCode,String keyword,int categoryId) {
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectLive(sectionCode, volumeCode, gradeCode, keyword, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SubjectLiveBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<SubjectLiveBean> subjectLiveBeans) {
                        getMvpView().loadMore(subjectLiveBeans);
                    }
                });
    }

    /**
     * Fetches subject content as a map from string keys to content lists. The whole map goes to
     * showSuccess unchanged, so grouping and display order are left to the view.
     */
    public void getContentData(String sectionCode,String volumeCode,String gradeCode,int categoryId){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectContent(sectionCode,volumeCode,gradeCode,categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<SubjectContentBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(Map<String, List<SubjectContentBean>> map) {
                        getMvpView().showSuccess(map);
                    }
                });
    }

    /**
     * Loads the child categories for a category and grade. The list is unwrapped from CommonBean
     * and passed to the one-argument other, which PlayPresenter's coded calls do not use.
     */
    public void getDictionary(int categoryId,String gradeCode){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectDictionary(categoryId,gradeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<List<CategoryBean.ChildrenBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<List<CategoryBean.ChildrenBean>> bean) {
                        getMvpView().other(bean.getData());
                    }
                });
    }

}
