/*
 * Runs a scan-to-pay screen for one album. It fills the cover, title, shop and prices from the
 * album detail passed in the intent, then asks PayGoodsPresenter for an order id and draws a QR
 * code for a payment link that carries that id. After that it polls the presenter for the order's
 * pay state. Replies come back through the CommonMvpView callbacks: refresh gets the order id,
 * loadMore gets a state code and showEmpty gets an empty reply. Each reply either schedules the
 * next query through mHandler, requests a new order, or starts a five-second countdown that closes
 * the screen, and onDestroy drops pending polls and the countdown.
 */
package com.belvoza.taozhischool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.GiftAdapter;
import com.belvoza.taozhischool.bean.AlbumDetailBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.PayGoodsPresenter;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class PayGoodsActivity extends BaseActivity implements CommonMvpView {

    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zp)
    TextView tvZp;
    @BindView(R.id.iv_shop_head)
    RoundedImageView ivShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_cur_price)
    TextView tvCurPrice;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.itv_back)
    LinearLayout itvBack;

    /**
     * Read once in init from the App singleton; its access token goes into every order request.
     */
    private LoginBean loginBean;
    /**
     * The album being bought; each order request reads getCommodity().getCommodityOpenId() from
     * it.
     */
    private AlbumDetailBean.DataBean albumDetailBean;
    private PayGoodsPresenter presenter;
    private UserBean userBean;
    private CountDownTimer countDownTimer;
    /**
     * Set by refresh from the presenter's reply; each pay-state query sends the current value, so
     * after a state-5 reorder the polling follows the new order.
     */
    private String orderId;
    /**
     * Every message, whatever its what value, triggers one pay-state query on the main thread while
     * the screen is open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isDestroyed()) {
                getPayState();
            }
        }
    };
    /**
     * Countdown seconds shown after payment; the success timer lowers it by one on each tick, from
     * 5 toward 0.
     */
    private int secondsLeft = 5;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_pay_goods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loginBean = App.getInstance().getLoginBean();
        userBean = App.getInstance().getUserBean();
        // The key matches the one startActivity writes, and the cast requires the extra to be an
        // AlbumDetailBean.DataBean.
        albumDetailBean = (AlbumDetailBean.DataBean) getIntent().getSerializableExtra("albumDetailBean");
        // Runs after the bean is read, since every view is filled from it.
        initView();
        presenter = new PayGoodsPresenter();
        // Attaching before the first request lets the presenter deliver refresh, loadMore and
        // showEmpty to this screen.
        presenter.attachView(this);
        // The dialog stays up until refresh delivers the order id.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        // The order id arrives later in refresh, which draws the QR code and starts polling.
        presenter.getOrderId(loginBean.getAccess_token(), albumDetailBean.getCommodity().getCommodityOpenId(), "syhsvb213820327974cit8fh1d");
    }

    private void initView() {
        tvTitle.setText(albumDetailBean.getTitle());
        LoadImgUtil.loadImg(ImgUtil.getImg512(albumDetailBean.getCover()), ivCover, R.mipmap.default_chang);
        tvShopName.setText(albumDetailBean.getPartnerName());
        LoadImgUtil.loadImg(ImgUtil.getImg512(albumDetailBean.getPartnerLogo()), ivShopHead, R.mipmap.default_fang);
        // Without a commodity, the price texts and the tip keep their layout values.
        if (albumDetailBean.getCommodity() != null) {
            tvPrice.setText("￥" + albumDetailBean.getCommodity().getPrice());
            // A VIP user sees getVipCountPrice and any other user sees getCountPrice; tvCurPrice
            // and tvState repeat the same choice.
            tvNewPrice.setText("￥" + (userBean.isVipUser() ? albumDetailBean.getCommodity().getVipCountPrice() : albumDetailBean.getCommodity().getCountPrice()));
            tvVipPrice.setText("￥" + albumDetailBean.getCommodity().getVipCountPrice());
            tvCurPrice.setText(tvNewPrice.getText());
            tvState.setText("扫码支付" + (userBean.isVipUser() ? albumDetailBean.getCommodity().getVipCountPrice() : albumDetailBean.getCommodity().getCountPrice()) + "元");
            tvTip.setText("请使用手机扫描二维码支付");
        }

        // With no gifts, the gift label is hidden and the back button becomes its own right and
        // down focus target, so D-pad presses in those directions stay on it.
        if (albumDetailBean.getGiftList() == null || albumDetailBean.getGiftList().isEmpty()) {
            tvZp.setVisibility(View.GONE);
            itvBack.setNextFocusRightId(R.id.itv_back);
            itvBack.setNextFocusDownId(R.id.itv_back);
        } else {
            list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            list.setAdapter(new GiftAdapter(this, R.layout.item_gift, albumDetailBean.getGiftList()));
        }
    }

    @OnClick({R.id.itv_back, R.id.ll_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                this.finish();
                break;
        }
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        // The presenter must hand the order id over as a String here, or the cast throws
        // ClassCastException.
        orderId = (String) data;
        // Encodes the payment URL with the order id appended into a 400 by 400 pixel code, passing
        // the app logo bitmap decoded from resources as its logo.
        Bitmap code = CodeUtils.createImage("https://pay.example/m2/pages/purchased/pay/confirm?orderOpenId=" + orderId, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
        ivCode.setImageBitmap(code);
        // The first state query goes out at once; later ones are queued by showEmpty or loadMore
        // through mHandler.
        getPayState();
    }

    private void getPayState() {
        presenter.getPayState(orderId);
    }

    @Override
    public void showEmpty(String msg) {
        // An empty reply retries after one second, sooner than the five seconds used for a pending
        // state.
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void loadMore(Object data) {
        // Codes 1, 3 and 4 poll again after five seconds, 2 ends polling with the success view,
        // and 5 replaces the order. Any other code queues nothing, so polling stops.
        int state = (int) data;
        switch (state) {
            case 1:
                mHandler.sendEmptyMessageDelayed(0, 5000);//五秒后再次查询
                break;
            case 2:
                dealPaySuccess();
                break;
            case 3:
                ToastUtil.showMessage("您取消了支付");
                mHandler.sendEmptyMessageDelayed(0, 5000);
                break;
            case 4:
                ToastUtil.showMessage("退款");
                mHandler.sendEmptyMessageDelayed(0, 5000);
                break;
            case 5:
                ToastUtil.showMessage("支付失效，自动刷新订单");
                // The new id comes back through refresh, which redraws the QR code and restarts
                // polling, so no handler message is queued here.
                presenter.getOrderId(loginBean.getAccess_token(), albumDetailBean.getCommodity().getCommodityOpenId(), "sysdef202007021431knajxi8w");
                break;
        }
    }

    /**
     * No message is queued from here, so the pay-state polling ends with this call.
     */
    private void dealPaySuccess() {
        tvState.setText("已支付");
        ivCode.setImageResource(R.mipmap.pay_success);
        tvTip.setText("支付成功，即将返回(5s)");
        // Runs about 5.1 s with a tick every second; onFinish then closes the screen.
        countDownTimer = new CountDownTimer(5100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // secondsLeft starts at 5 and drops by one per tick. The text is rewritten only while secondsLeft
                // is nonzero.
                secondsLeft--;
                if (secondsLeft != 0) {
                    tvTip.setText("支付成功，即将返回(" + secondsLeft + "s)");
                }
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Polling ends with the screen, also for a reply still under way.
        mHandler.removeMessages(0);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public static void startActivity(Context context, AlbumDetailBean.DataBean albumDetailBean) {
        context.startActivity(new Intent(context, PayGoodsActivity.class)
                .putExtra("albumDetailBean", albumDetailBean));
    }
}
