/*
 * Loads the follow-heart list for a grade, section, category and sub-category, and loads one
 * video's data by its id. Both requests run on the io scheduler and report on the main thread. The
 * list goes to loadMore and the video data goes to showSuccess, so a view using both sees them
 * through separate callbacks. Any request failure goes to showError with the exception's message.
 * Here categoryId is a String, while the category-content request takes an int.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.FollowHeartBean;
import com.belvoza.taozhischool.bean.VideoBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关注决策心
 */
public class FollowHeartPresenter extends BasePresenter<CommonMvpView> {
    /**
     * 加载心数据
     */
    public void getData(String gradeCode, String sectionCode, String categoryId, int subCategoryId) {
        // Filters by category and sub-category; the list goes to loadMore.
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getFollowHeartData(gradeCode, sectionCode, categoryId, subCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<List<FollowHeartBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<List<FollowHeartBean>> bean) {
                        // Whatever getData returns is passed on unchecked, so an empty or null
                        // list reaches loadMore as it is.
                        getMvpView().loadMore(bean.getData());
                    }
                });
    }

    /**
     * Follows the same flow as LivePresenter.getVideo: the VideoBean's data goes to showSuccess
     * and errors go to showError.
     */
    public void getVideo(String videoId) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getVideoData(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(VideoBean bean) {
                        getMvpView().showSuccess(bean.getData());
                    }
                });
    }
}
