/*
 * Creates an order for a commodity and checks an order's payment state. getOrderId sends a JSON
 * body holding the token, commodity id and channel, and passes the order data to refresh.
 * getPayState looks up an order id and passes the integer data to loadMore. Both run on the io
 * scheduler and report on the main thread. Failures in the first go to showError; failures in the
 * second go to showEmpty.
 */
package com.belvoza.taozhischool.presenter;

import com.google.gson.Gson;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.GetOrderIdBean;
import com.belvoza.taozhischool.bean.PayGoodsBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayGoodsPresenter extends BasePresenter<CommonMvpView> {

    /**
     * 获取订单id
     */
    public void getOrderId(String token, String commodityOpenId, String channel) {
        // The order request is sent as a JSON body built by Gson from token, commodityOpenId and
        // channel, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new GetOrderIdBean(token, commodityOpenId, channel)));
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getOrderID(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayGoodsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onNext(PayGoodsBean bean) {
                        // A delivered response with null data is treated as a failure, and its
                        // message field is shown rather than an error field.
                        if (bean.getData() != null) {
                            getMvpView().refresh(bean.getData());
                        } else {
                            getMvpView().showError(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Both a request error and a null result go to showEmpty, which keeps them apart from the
     * showError path of getOrderId.
     */
    public void getPayState(String orderId) {
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class).getPayInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showEmpty(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<Integer> bean) {
                        // Only null is checked, so a value of 0 is still a result and goes to
                        // loadMore.
                        if (bean.getData() != null) {
                            getMvpView().loadMore(bean.getData());
                        } else {
                            getMvpView().showEmpty(bean.getError());
                        }
                    }
                });
    }
}
