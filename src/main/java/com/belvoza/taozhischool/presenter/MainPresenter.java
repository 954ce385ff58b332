/*
 * Fetches the category list for a section, volume, grade and channel. On the main thread it sends
 * the list three ways: it stores the list in the App singleton, posts it on the default EventBus
 * as a CategoryGetEvent, and passes it to the view's refresh. Errors go to showError with the
 * exception's message.
 */
package com.belvoza.taozhischool.presenter;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.event.CategoryGetEvent;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<CommonMvpView> {
    /**
     * 获取分类
     */
    public void getCategory(String sectionCode, String volumeCode, String gradeCode, String channel) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getCategory(sectionCode, volumeCode, gradeCode, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<List<CategoryBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<List<CategoryBean>> bean) {
                        // Order matters here. App holds the new categories before the event is
                        // posted and before refresh runs, so a subscriber or view that reads App
                        // at that moment finds the same list it receives.
                        App.getInstance().setCateBeans(bean.getData());
                        EventBus.getDefault().post(new CategoryGetEvent(bean.getData()));
                        getMvpView().refresh(bean.getData());
                    }
                })
        ;
    }
}
