/*
 * Shows the signed-in user's avatar, nickname and openId and lets them log out. Tapping exit sends
 * the current access token and the device id to LogoutPresenter. When refresh is called back, the
 * token refresh service is stopped, the app-wide user and login beans are cleared, a LogoutEvent
 * is posted and the screen closes.
 */
package com.belvoza.taozhischool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.event.LogoutEvent;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.LogoutPresenter;
import com.belvoza.taozhischool.service.RefreshTokenService;
import com.belvoza.taozhischool.util.DeviceUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class LogoutActivity extends BaseActivity implements CommonMvpView {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;

    private UserBean userBean;
    private LogoutPresenter presenter;
    @Override
    protected int setLayoutResID() {
        return R.layout.activity_logout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Requires a user already stored in App; the following lines dereference it without a
        // check.
        userBean = App.getInstance().getUserBean();
        LoadImgUtil.loadImg(ImgUtil.getImg80(userBean.getCover()), ivHead, R.mipmap.default_head);
        tvName.setText(userBean.getNickName());
        tvId.setText("ID:" + userBean.getOpenId());

        presenter = new LogoutPresenter();
        presenter.attachView(this);
    }


    @OnClick({R.id.itv_back, R.id.tv_exit, R.id.tv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.tv_exit:
                showLoadingDialog();
                // The device id sent here is the same DeviceUtil value LoginActivity uses when
                // polling the login state.
                presenter.logout(App.getInstance().getLoginBean().getAccess_token(),
                        DeviceUtil.getUniqueID());
                break;
            case R.id.tv_change:
                break;
        }
    }

    @Override
    public void refresh(Object data) {
        ToastUtil.showMessage("退出登录成功");
        stopService(new Intent(this, RefreshTokenService.class));
        // Both beans are cleared after the service is stopped, leaving App with no login; other
        // screens learn of it through the LogoutEvent posted next.
        App.getInstance().setUserBean(null);
        App.getInstance().setLoginBean(null);
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    public void loadMore(Object data) {

    }
}
