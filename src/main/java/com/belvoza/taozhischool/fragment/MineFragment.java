/*
 * Shows the account page: a header with the user's name, avatar and VIP state, a login row, a VIP
 * row and a six-item grid of QR-code, update and logout actions. init builds the views and
 * dialogs, attaches a MinePresenter and registers with EventBus. If App holds a stored login, init
 * requests user info with its access token. The presenter answers through refresh with a UserBean
 * on success. On failure it calls showNetError, which starts a token refresh, and loadMore then
 * receives the new LoginBean and repeats the request. Login, logout and VIP events keep loginBean
 * and userBean current, and showUserInfo redraws the header from userBean alone.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.LoginActivity;
import com.belvoza.taozhischool.activity.LogoutActivity;
import com.belvoza.taozhischool.activity.OpenVipActivity;
import com.belvoza.taozhischool.adapter.MineCommonAdapter;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.MineCommonBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.dialog.CommonCodeDialog;
import com.belvoza.taozhischool.dialog.UpdateDialog;
import com.belvoza.taozhischool.event.ChangeVipTipEvent;
import com.belvoza.taozhischool.event.LoginEvent;
import com.belvoza.taozhischool.event.LogoutEvent;
import com.belvoza.taozhischool.event.OpenVipEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.MinePresenter;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.belvoza.taozhischool.view.LimitHVRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements CommonMvpView {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_time)
    TextView tvVipTime;
    @BindView(R.id.tv_login_tip)
    TextView tvLoginTip;
    @BindView(R.id.rv_common)
    LimitHVRecyclerView rvCommon;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;

    /**
     * Backs the grid. The adapter's item positions index this list, so its order must match the
     * switch in the item click listener.
     */
    private MineCommonAdapter commonAdapter;
    private List<MineCommonBean> commonBeans;

    //弹窗
    private CommonCodeDialog commonCodeDialog;
    private UpdateDialog updateDialog;

    /**
     * Created and attached in init; every request goes through it, and its results come back
     * through this fragment's CommonMvpView methods.
     */
    private MinePresenter presenter;
    //登录
    private LoginBean loginBean;
    //用户
    private UserBean userBean;

    @Override
    protected int getContentId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(final View view, Bundle savedInstanceState) {
        // initView runs first so the views, adapter and dialogs exist before any presenter
        // callback can reach showUserInfo.
        initView();

        presenter = new MinePresenter();
        presenter.attachView(this);

        // With no stored login nothing is requested, and the header keeps its layout defaults
        // until a LoginEvent arrives.
        loginBean = App.getInstance().getLoginBean();
        // Registered here and unregistered in onDestroy; the three onMessageEvent methods receive
        // events only in between.
        EventBus.getDefault().register(this);
        if (loginBean != null) {
            showLoadingDialog();
            getData();
        }
    }

    private void initView() {
        // Both header rows share the focus listener defined below, so each grows while focused.
        rlLogin.setOnFocusChangeListener(onFocusChangeListener);
        rlVip.setOnFocusChangeListener(onFocusChangeListener);
        //添加控件
        commonBeans = new ArrayList<>();
        commonBeans.add(new MineCommonBean("商务合作", R.mipmap.mine_swhz));
        commonBeans.add(new MineCommonBean("关注淘知学堂", R.mipmap.mine_fztzkt));
        commonBeans.add(new MineCommonBean("安装手机应用", R.mipmap.mine_azsjyy));
        commonBeans.add(new MineCommonBean("在线更新", R.mipmap.mine_zxgx));
        commonBeans.add(new MineCommonBean("联系我们", R.mipmap.mine_lxwm));
        commonBeans.add(new MineCommonBean("退出登录", R.mipmap.mine_tcdl));
        commonAdapter = new MineCommonAdapter(getContext(), R.layout.item_mine_common, commonBeans);
        //设置布局管理器
        rvCommon.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rvCommon.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions follow the insertion order of commonBeans: 0, 1, 2 and 4 show a
                // QR-code dialog, 3 shows the update dialog and 5 handles logout.
                switch (position) {
                    case 0:
                        //商务合作
                        commonCodeDialog.show(getActivity().getWindow().getDecorView(), "淘知学堂商务合作", "扫描二维码，了解更多", R.mipmap.code_swhz);
                        break;
                    case 1:
                        //关注淘知学堂，微信公众号二维码
                        commonCodeDialog.show(getActivity().getWindow().getDecorView(), "淘知学堂微信公众号", "扫描二维码，立即关注", R.mipmap.code_gzh);
                        break;
                    case 2:
                        //手机APP下载二维码
                        commonCodeDialog.show(getActivity().getWindow().getDecorView(), "淘知学堂手机App", "扫描二维码，下载并安装", R.mipmap.code_sjbaz);
                        break;
                    case 3:
                        //在线升级
                        updateDialog.show(getActivity().getWindow().getDecorView());
                        break;
                    case 4:
                        //联系我们
                        commonCodeDialog.show(getActivity().getWindow().getDecorView(), "联系淘知学堂", "扫描二维码，联系我们", R.mipmap.code_kf);
                        break;
                    case 5:
                        //退出登录
                        if (userBean != null) {
                            startActivity(LogoutActivity.class);
                        } else {
                            ToastUtil.showMessage("您还未登录");
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //二维码弹窗
        commonCodeDialog = new CommonCodeDialog(getContext(), new OnDoSthListener() {
            @Override
            public void onDoSth(Object... objs) {

            }
        });

        //在线升级弹窗
        updateDialog = new UpdateDialog((AppCompatActivity) getActivity(), new OnDoSthListener() {
            @Override
            public void onDoSth(Object... objs) {

            }
        });
    }

    /**
     * Animates a focused view's scale from 1 to 1.06, and back when focus leaves. For example, a
     * row 200 pixels wide is drawn 212 pixels wide while focused.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                AnimalUtil.scaleAnimator(v, 1f, 1.06f);
            } else {
                AnimalUtil.scaleAnimator(v, 1.06f, 1f);
            }
        }
    };

    /**
     * Requires a non-null loginBean, since its access token is read here. The result arrives in
     * refresh, or in showNetError on failure.
     */
    private void getData() {
        presenter.getUserInfo(loginBean.getAccess_token());
    }

    //登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent message) {
        // 在主线程执行
        loginBean = App.getInstance().getLoginBean();
        // Both beans are reread from App. If App holds no UserBean yet, showUserInfo draws the
        // logged-out header.
        userBean = App.getInstance().getUserBean();
        showUserInfo();
    }

    //注销
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(LogoutEvent message) {
        // 在主线程执行
        loginBean = null;
        // Clearing both makes showUserInfo show the logged-out state.
        userBean = null;
        showUserInfo();
    }

    //开通会员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenVipEvent message) {
        // 在主线程执行
        showLoadingDialog();
        // Refetches user info so the header picks up the new VIP state; getData reads loginBean,
        // so a login must be stored when this event arrives.
        getData();
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        // The check skips the call when init never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Success callback for the user-info request. data must be a UserBean, and a null value shows
     * the logged-out state.
     */
    @Override
    public void refresh(Object data) {
        //获取用户信息成功
        hideLoadingDialog();
        userBean = (UserBean) data;
        showUserInfo();
    }

    private void showUserInfo() {
        // Each branch also posts one ChangeVipTipEvent, so subscribers' VIP buttons follow every
        // redraw of this header.
        if (userBean != null) {
            tvName.setText(userBean.getNickName());
            LoadImgUtil.loadImg(ImgUtil.getImgDefault(userBean.getCover()), ivHead, R.mipmap.default_head);
            tvLoginTip.setVisibility(View.GONE);
            if (userBean.isVipUser()) {
                // Keeps only the first ten characters of the expiry string. A shorter string
                // throws StringIndexOutOfBoundsException, and a null one throws
                // NullPointerException.
                tvVipTime.setText("到期时间：" + userBean.getVipExpiredAt().substring(0, 10));
                tvOpenVip.setText("续费VIP会员");
                //发送事件，改变会员按钮的状态
                EventBus.getDefault().post(new ChangeVipTipEvent("续费VIP"));
            } else {
                tvVipTime.setText("您还不是会员");
                tvOpenVip.setText("开通VIP会员");
                //发送事件，改变会员按钮的状态
                EventBus.getDefault().post(new ChangeVipTipEvent("开通VIP"));
            }
        } else {
            // Logged-out state. It is reached from LogoutEvent, from refresh with null, and from
            // LoginEvent when App has no UserBean.
            tvName.setText("帐号登录");
            ivHead.setImageResource(R.mipmap.default_head);
            tvLoginTip.setVisibility(View.VISIBLE);
            tvVipTime.setText("到期时间：无");
            tvOpenVip.setText("开通VIP会员");
            //发送事件，改变会员按钮的状态
            EventBus.getDefault().post(new ChangeVipTipEvent("开通VIP"));
        }
    }

    /**
     * data must be a LoginBean. It replaces the stored login, and the user-info request is
     * repeated with its access token.
     */
    @Override
    public void loadMore(Object data) {
        // The token pair is replaced before the retry, so a later failure refreshes with the
        // newest refresh token.
        loginBean = (LoginBean) data;
        getData();
    }

    @Override
    public void showNetError() {
        // A failed request is answered by asking for a new token with the stored refresh token,
        // unless a logout has cleared it meanwhile.
        if (loginBean != null) {
            // On success the new LoginBean arrives in loadMore, which retries the user-info
            // request with it.
            presenter.getNewToken("refresh_token", loginBean.getRefresh_token());
        }
    }

    @OnClick({R.id.rl_login, R.id.rl_vip})
    public void onViewClicked(View view) {
        // Branches on loginBean rather than userBean, so a stored login counts as logged in even
        // before its user info has loaded.
        switch (view.getId()) {
            case R.id.rl_login:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(LogoutActivity.class);
                }
                break;
            case R.id.rl_vip:
                if (loginBean != null) {
                    //打开VIP会员页面
                    startActivity(OpenVipActivity.class);
                } else {
                    // Without a login the VIP page is not opened, and the user is sent to the
                    // login screen instead.
                    ToastUtil.showMessage("您还未登录，请登录");
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void moveTop() {
        // Scrolls the NestedScrollView to its top edge; FOCUS_UP selects the top rather than the
        // bottom.
        scrollView.fullScroll(View.FOCUS_UP);
    }
}
