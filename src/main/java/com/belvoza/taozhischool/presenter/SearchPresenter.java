/*
 * Runs a keyword search filtered by category, resource type, grade and section. Each page of
 * results goes to the view's loadMore on the main thread, and failures go to showError.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.SearchContentBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<CommonMvpView> {
    /**
     * Every page, the first included, is passed to loadMore, and nothing here clears earlier
     * results. Arguments follow getSearchContent's order, with page and pageSize last.
     */
    public void getContentData(String keyword, int categoryId, String resourceType,String gradeCode,String sectionCode,int page,int pageSize){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSearchContent(keyword,categoryId,resourceType,gradeCode,sectionCode,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only showError runs and loadMore is not called for that page,
                        // so a retry means calling again with the same page.
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(SearchContentBean bean) {
                        // bean.getData() is passed as is, and an empty result also reaches
                        // loadMore.
                        getMvpView().loadMore(bean.getData());
                    }
                });
    }
}
