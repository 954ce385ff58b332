/*
 * Backs a live-class screen with three requests: a calendar of days from a given start day, the
 * paged live content of one day, and one video's data by id. Each runs on the io scheduler and
 * reports on the main thread through OtherMvpView. The calendar list goes to other along with the
 * caller's type, each content page goes to loadMore, and the video data goes to showSuccess. Every
 * failure is reported through showError with the exception's message.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.bean.LiveCalendarBean;
import com.belvoza.taozhischool.bean.LiveContentBean;
import com.belvoza.taozhischool.bean.VideoBean;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivePresenter extends BasePresenter<OtherMvpView> {

    /**
     * The type argument is not part of the request. The observer captures it and passes it back
     * unchanged with the list, so calling with type 1 produces other(1, list).
     */
    public void getLiveCalendar(int type, String startDay, String sectionCode, String gradeCode, String volumeCode) {
        // startDay is passed through as given (callers use yyyy-MM-dd).
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getLiveCalendar(startDay, sectionCode, gradeCode, volumeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<LiveCalendarBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<LiveCalendarBean> list) {
                        // The calendar response is a bare list, not wrapped in a CommonBean, so no
                        // error field is checked before it is passed on.
                        getMvpView().other(type, list);
                    }
                });
    }

    /**
     * Pages by page and pageSize within one day, and each page goes to loadMore.
     */
    public void getLiveContent(int page, int pageSize, String day, String sectionCode, String gradeCode, String volumeCode) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getLiveContent(page, pageSize, day, sectionCode, gradeCode, volumeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LiveContentBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(LiveContentBean bean) {
                        // The response is not checked, so whatever getData returns, including an
                        // empty page, reaches loadMore.
                        getMvpView().loadMore(bean.getData());
                    }
                });
    }

    /**
     * Uses the same flow as FollowHeartPresenter.getVideo but reports through OtherMvpView.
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
