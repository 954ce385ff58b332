/*
 * Drives a two-step phone login screen and, alongside it, polls a login state for this device
 * while showing a QR code. The on-screen keypad writes into a single input field. That field first
 * holds an 11-digit phone number and then, after the code request succeeds, a 4-digit verification
 * code; isInputCode picks which limit and hint apply. Requests go to LoginPresenter and results
 * come back through the CommonMvpView callbacks: refresh switches to code entry and starts the
 * 60-second resend countdown, loadMore forwards the access token to fetch user info, and
 * showSuccess starts the token refresh service, posts a LoginEvent and closes the screen.
 * Meanwhile showEmpty and mHandler keep re-polling every 2 s until the activity is destroyed.
 */
package com.belvoza.taozhischool.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.event.LoginEvent;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.net.Url;
import com.belvoza.taozhischool.presenter.LoginPresenter;
import com.belvoza.taozhischool.service.RefreshTokenService;
import com.belvoza.taozhischool.util.DeviceUtil;
import com.belvoza.taozhischool.util.SafeUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements CommonMvpView {

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    /**
     * False while the field holds a phone number and true after refresh switches it to
     * verification-code entry; input() caps the text at 11 or 4 digits by this flag.
     */
    private boolean isInputCode;
    private CountDownTimer countDownTimer;
    private LoginPresenter presenter;
    /**
     * Device identifier from DeviceUtil, sent with every login-state poll.
     */
    private String uid;
    /**
     * Last phone number that passed SafeUtil.isMobileNO in getCode; login and the resend tap both
     * reuse it, so it stays null until one valid request has been made.
     */
    private String strPhone;
    private final int countdownSeconds = 60;
    /**
     * Seconds left on the resend countdown. startCountdown sets it to 60 and every tick lowers it by
     * one.
     */
    private int secondsLeft;


    // Polls the login state again after the presenter reports it as still empty
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getLoginState();
        }
    };

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void beforeSetView() {
        super.beforeSetView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        uid = DeviceUtil.getUniqueID();
        // Renders Url.QR_CODE_URL as a 400×400 QR bitmap, passing the logo resource, decoded as a
        // bitmap, to CodeUtils.createImage.
        ivCode.setImageBitmap(CodeUtils.createImage(Url.QR_CODE_URL,
                400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.logo)));


        // The total run is 60 100 ms with 1 s ticks. The label comes from secondsLeft rather than
        // millisUntilFinished, so what is shown depends on startCountdown having reset it first.
        countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // "0s" is never displayed. secondsLeft keeps dropping below zero until onFinish replaces
                // the text.
                if (secondsLeft != 0) {
                    tvTime.setText(secondsLeft + "s");
                }
                secondsLeft--;
            }

            @Override
            public void onFinish() {
                tvTime.setText("重发");
            }
        };
        // The presenter must be attached before the first poll below, because getLoginState calls
        // into it at once.
        presenter = new LoginPresenter();
        presenter.attachView(this);
        // First poll. Each showEmpty schedules another poll 2 s later while the screen is open.
        getLoginState();
    }

    /**
     * Each call asks the presenter about this device's uid; a still-empty result arrives in
     * showEmpty, which schedules the next call through mHandler.
     */
    private void getLoginState() {
        presenter.getLoginState(uid);
    }


    @OnClick({R.id.itv_back, R.id.tv_get_code, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4,
            R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9, R.id.tv_num0,
            R.id.tv_del, R.id.tv_clear,
            R.id.tv_login,
            R.id.iv_back,
            R.id.tv_time,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_num1:
                input(1);
                break;
            case R.id.tv_num2:
                input(2);
                break;
            case R.id.tv_num3:
                input(3);
                break;
            case R.id.tv_num4:
                input(4);
                break;
            case R.id.tv_num5:
                input(5);
                break;
            case R.id.tv_num6:
                input(6);
                break;
            case R.id.tv_num7:
                input(7);
                break;
            case R.id.tv_num8:
                input(8);
                break;
            case R.id.tv_num9:
                input(9);
                break;
            case R.id.tv_num0:
                input(0);
                break;
            case R.id.tv_del:
                del();
                break;
            case R.id.tv_clear:
                tvInput.setText("");
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.iv_back:
                // Returns to phone entry: the typed code is dropped and the keypad limit goes back
                // to 11 digits.
                isInputCode = false;


                tvInput.setText("");
                tvInput.setHint("请输入手机号");
                ivBack.setVisibility(View.GONE);
                tvGetCode.setVisibility(View.VISIBLE);
                llLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_time:
                // Acts only once onFinish has replaced the countdown text with the resend label,
                // so taps while seconds are showing do nothing. The resend uses the stored
                // strPhone, and on success refresh restarts the countdown.
                if ("重发".equals(tvTime.getText().toString())) {
                    showLoadingDialog();
                    presenter.getCode(strPhone);
                }
                break;
        }
    }

    private void login() {
        String strCode = tvInput.getText().toString();
        // Exactly four digits are required, matching the cap input() applies in code mode; for
        // example "123" only shows the error toast.
        if (strCode.length() == 4) {
            showLoadingDialog();
            presenter.login("password", strPhone, strCode,"verificationCode");
        } else {
            ToastUtil.showMessage("请输入正确验证码");
        }
    }

    private void getCode() {
        // The local copy shadows the field, so an invalid number never overwrites a previously
        // validated strPhone.
        String strPhone = tvInput.getText().toString();
        if (SafeUtil.isMobileNO(strPhone)) {
            this.strPhone = strPhone;
            showLoadingDialog();
            presenter.getCode(strPhone);
        } else {
            ToastUtil.showMessage("手机号输入不正确");
        }
    }

    private void del() {
        String text = tvInput.getText().toString();
        // Guards substring on an empty field, where length() - 1 would be -1 and throw.
        if (!text.isEmpty()) {
            tvInput.setText(text.substring(0, text.length() - 1));
        }
    }

    private void input(int digit) {
        String text = tvInput.getText().toString();
        // Digits beyond the cap are ignored silently: a full 11-digit phone number or 4-digit code
        // accepts no more.
        if (isInputCode) {
            if (text.length() < 4) {
                tvInput.setText(text + digit);
            }
        } else {
            if (text.length() < 11) {
                tvInput.setText(text + digit);
            }
        }
    }

    private void startCountdown() {
        secondsLeft = countdownSeconds;
        tvTime.setText("60s");
        // Cancelling first drops any pending ticks of a previous run before restarting from the
        // full 60 s.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Handled as the success of a code request, for the first request and for a resend alike: it
     * clears the field and moves the screen to code entry.
     */
    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        ToastUtil.showMessage("验证码获取成功！");
        startCountdown();


        isInputCode = true;
        tvInput.setText("");
        tvInput.setHint("请输入验证码");
        ivBack.setVisibility(View.VISIBLE);
        tvGetCode.setVisibility(View.GONE);
        llLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMore(Object data) {
        // The cast expects a LoginBean; only its access token is used, to request the user info.
        LoginBean loginBean = (LoginBean) data;
        presenter.getUserInfo(loginBean.getAccess_token());
    }

    @Override
    public void showSuccess(Object data) {
        hideLoadingDialog();
        ToastUtil.showMessage("登录成功！");
        // Token refresh runs in a service that outlives this screen; LogoutActivity is where it
        // gets stopped.
        startService(new Intent(LoginActivity.this, RefreshTokenService.class));
        // Subscribers learn of the login through EventBus before this activity closes.
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void showEmpty(String msg) {
        // The login state is still empty, so message 0 is posted to poll again in 2000 ms, unless
        // the screen has closed meanwhile.
        if (!isDestroyed()) {
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks and drops pending polls, so neither touches the views of a destroyed
        // activity.
        countDownTimer.cancel();
        mHandler.removeMessages(0);
        super.onDestroy();
    }

}
