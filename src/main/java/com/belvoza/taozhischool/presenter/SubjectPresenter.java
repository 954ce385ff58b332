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

/**
 * Subject screen presenter. Unlike PlayPresenter, its one-argument other(...) carries only the
 * dictionary, with no code.
 */
public class SubjectPresenter extends BasePresenter<OtherMvpView> {
    /**
     * videoType is an int here, but a String in RecommendPresenter's hot-rank calls. tagId is
     * passed as an extra filter, and results go to refresh.
     */
    public void getLatestUpdate(int page,int pageSize, String token, String category, int sort, String keyword,int videoType,String columnId,String tagId) {
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectUpdate(page, pageSize, token, category, sort,keyword,videoType,columnId,tagId)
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
     * The response is a bare List<SubjectLiveBean> with no CommonBean wrapper. It goes straight to
     * loadMore.
     */
    public void getLiveData(String token,String category,String keyword,String columnId,int sort) {
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectLive(token, category, keyword, columnId, sort)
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
     * The whole map of lists is handed to showSuccess unchanged. Its keys come from the response,
     * and an empty map is passed on as is.
     */
    public void getContentData(String token,String keywords,String tag_id,int filter){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectContent(token,keywords,tag_id,filter)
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
     * Only the children list inside the CommonBean reaches the view, through the one-argument
     * other.
     */
    public void getDictionary(int category_id,String token){
        RetrofitManager.getInstance("https://api.school-cloud.example/").create(ApiService.class)
                .getSubjectDictionary(category_id,token)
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
