package com.belvoza.taozhischool.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.VipAdapter;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.VipBean;
import com.belvoza.taozhischool.event.OpenVipEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.PayGoodsPresenter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Buying or renewing VIP: focusing a plan orders it and shows the order's payment QR code, whose
 * state is polled as on PayGoodsActivity. Once paid, OpenVipEvent tells the Mine tab to reload the
 * user and the screen closes.
 */
public class OpenVipActivity extends BaseActivity implements CommonMvpView {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_state)
    TextView tvState;

    private LoginBean loginBean;
    private PayGoodsPresenter presenter;
    private List<VipBean> vipBeans;
    private int curPos = -1;
    private String orderId;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply still under way when the screen closed polls no more.
            if (!isDestroyed()) {
                presenter.getPayState(orderId);
            }
        }
    };

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loginBean = App.getInstance().getLoginBean();
        vipBeans = new ArrayList<>();
        vipBeans.add(new VipBean(R.mipmap.vip_month, "vip_month", "30.00"));
        vipBeans.add(new VipBean(R.mipmap.vip_year, "vip_year", "198.00"));
        VipAdapter adapter = new VipAdapter(this, R.layout.item_vip, vipBeans);
        adapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... objs) {
                choosePlan((int) objs[0]);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        presenter = new PayGoodsPresenter();
        presenter.attachView(this);
        choosePlan(0);
    }

    private void choosePlan(int pos) {
        if (pos == curPos) {
            return;
        }
        curPos = pos;
        tvState.setText("扫码支付" + vipBeans.get(pos).getPrice() + "元");
        order();
    }

    /**
     * Orders the chosen plan; the previous order is no longer polled.
     */
    private void order() {
        mHandler.removeCallbacksAndMessages(null);
        ivCode.setImageBitmap(null);
        showLoadingDialog();
        presenter.getOrderId(loginBean.getAccess_token(), vipBeans.get(curPos).getCommodityOpenId(), "sycqfq726016811869tro2hh9x");
    }

    /**
     * Keeps one query pending, also while answers about an earlier order are still under way.
     */
    private void poll(long delay) {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, delay);
    }

    @OnClick(R.id.itv_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Receives the order id of the chosen plan.
     */
    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        orderId = (String) data;
        Bitmap code = CodeUtils.createImage("https://pay.example/m2/pages/purchased/pay/confirm?orderOpenId=" + orderId, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
        ivCode.setImageBitmap(code);
        presenter.getPayState(orderId);
    }

    @Override
    public void showEmpty(String msg) {
        poll(1000);
    }

    /**
     * Paid (2) ends the screen; an expired order (5) is ordered again; every other state is
     * polled again after five seconds.
     */
    @Override
    public void loadMore(Object data) {
        int state = (int) data;
        if (state == 2) {
            tvState.setText("已支付");
            EventBus.getDefault().post(new OpenVipEvent());
            finish();
        } else if (state == 5) {
            order();
        } else {
            poll(5000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
