/*
 * Runs the home screen, which is driven by D-pad keys: a horizontal tab strip above a content
 * frame, a top menu of account and grade shortcuts, and a cover image and video drawn behind them.
 * The tab items (beans) and the fragments list share indexes. Six fixed tabs come first, then one
 * SubjectFragment for each category that MainPresenter returns through refresh. setIndexSelected
 * is the one path that swaps the visible fragment, and mIndex records which index is shown.
 * EventBus events update the grade, login state, VIP text, cover, video and top-strip visibility,
 * while key and back handling let the current fragment act before focus moves between menu, tabs
 * and content.
 */
package com.belvoza.taozhischool.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.IndicatorAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.event.ChangeVipTipEvent;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.event.LoadMainCoverEvent;
import com.belvoza.taozhischool.event.LoginEvent;
import com.belvoza.taozhischool.event.LogoutEvent;
import com.belvoza.taozhischool.event.MainTopVisibleEvent;
import com.belvoza.taozhischool.fragment.BaseFragment;
import com.belvoza.taozhischool.fragment.CategoryFragment;
import com.belvoza.taozhischool.fragment.FollowHeartFragment;
import com.belvoza.taozhischool.fragment.HotRankFragment;
import com.belvoza.taozhischool.fragment.LiveFragment;
import com.belvoza.taozhischool.fragment.MineFragment;
import com.belvoza.taozhischool.fragment.RecommendFragment;
import com.belvoza.taozhischool.fragment.SubjectFragment;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.MainPresenter;
import com.belvoza.taozhischool.service.RefreshTokenService;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.NetUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.belvoza.taozhischool.view.IconTextHView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the CommonMvpView for MainPresenter: refresh receives the category list, and loadMore
 * does nothing.
 */
public class MainActivity extends BaseActivity implements CommonMvpView {
    @BindView(R.id.tv_l_name)
    TextView tvName;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.itv_grade)
    IconTextHView itvGrade;
    @BindView(R.id.itv_bought)
    IconTextHView itvBought;
    @BindView(R.id.itv_collect)
    IconTextHView itvCollect;
    @BindView(R.id.itv_history)
    IconTextHView itvHistory;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.iv_net)
    ImageView ivNet;
    @BindView(R.id.tc_time)
    TextClock tcTime;
    private IndicatorAdapter adapter;
    /**
     * Index of the tab being shown, used for both beans and fragments; it starts at 3 to match the
     * recommend fragment that initFragment adds directly.
     */
    private int mIndex = 3;
    /**
     * Labels for the six fixed tabs, in the same order as the fragments that loadFragment creates;
     * the sixth entry is null and becomes the tab at position 5 that selFollowHeart focuses.
     */
    private String[] titles = {"热门排行", "我的", "分类", "推荐", "直播", null};
    /**
     * Backing list of the tab adapter: the six fixed titles, then the fetched categories; refresh
     * trims it back to six before appending.
     */
    private List<CategoryBean> beans;
    /**
     * Kept parallel to beans, so fragments.get(i) is the content for tab i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private RecommendFragment recommendFragment;
    private LiveFragment liveFragment;
    private FollowHeartFragment followHeartFragment;
    private ChoiceGradeBean choiceGradeBean;
    private LoginBean loginBean;
    private UserBean userBean;
    private MainPresenter presenter;
    @BindView(R.id.itv_open_vip)
    IconTextHView itvOpenVip;
    @BindView(R.id.itv_search)
    IconTextHView itvSearch;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.videoView)
    VideoView videoView;
    /**
     * Cover URL last passed to changeCover, or null when no cover is set; MainTopVisibleEvent
     * reads it to decide whether to touch the cover views.
     */
    private String imgUrl;

    /**
     * Grade, login and user values are read from App before initView uses them, and initFragment
     * runs after initView because it needs the adapter; the presenter must be created and attached
     * before getData calls it.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        loginBean = App.getInstance().getLoginBean();
        userBean = App.getInstance().getUserBean();
        initView();
        initVideo();
        initFragment();
        loadData();
        startService(new Intent(this, RefreshTokenService.class));
        presenter = new MainPresenter();
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        showLoadingDialog();
        getData();
    }

    /**
     * Requests the categories for the current grade's codes; the reply reaches refresh, which
     * closes the loading dialog the callers opened.
     */
    private void getData() {
        presenter.getCategory(choiceGradeBean.getXdCode(),
                choiceGradeBean.getCbCode(),
                choiceGradeBean.getNjCode(),
                "sysdef202007021429tpb7fb0g");
    }

    private void initView() {
        tcTime.setFormat24Hour("HH:mm");
        // Mode 1 shows the home_yx icon; every other mode shows the wifi icon.
        if (NetUtil.getNetMode() == 1) {
            ivNet.setImageResource(R.mipmap.home_yx);
        } else {
            ivNet.setImageResource(R.mipmap.home_wifi);
        }
        // The cover image is drawn at 20% opacity.
        ivImg.setAlpha(0.2f);
        itvGrade.setTitle(choiceGradeBean.getXdName() + "/" + choiceGradeBean.getNjName());
        // With no signed-in user, the name, head and VIP label keep their layout defaults.
        if (userBean != null) {
            tvName.setText(userBean.getDisplayName());
            LoadImgUtil.loadImg(ImgUtil.getImg256(userBean.getCover()), ivHead, R.mipmap.home_dl);
            ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (userBean.isVipUser()) {
                itvOpenVip.setTitle("续费VIP");
            } else {
                itvOpenVip.setTitle("开通VIP");
            }
        }
        beans = new ArrayList<>();
        adapter = new IndicatorAdapter(this, R.layout.item_main_indicator, beans);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        ((SimpleItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... args) {
                // The adapter passes the chosen tab position as the first argument.
                int index = (int) args[0];
                setIndexSelected(index);
                // The recommend tab also asks its fragment to show its cover again, because
                // switching tabs clears the cover.
                if (index == 3) {
                    recommendFragment.showCover();
                }
            }
        });
        // The menu items share one listener that turns their text white while focused; the login
        // block needs its own listener because its label is a plain TextView.
        itvGrade.setOnFocusChangeListener(onFocusChangeListener);
        llLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvName.setTextColor(Color.WHITE);
                } else {
                    tvName.setTextColor(getResources().getColor(R.color.common_text_color));
                }
            }
        });
        itvBought.setOnFocusChangeListener(onFocusChangeListener);
        itvCollect.setOnFocusChangeListener(onFocusChangeListener);
        itvHistory.setOnFocusChangeListener(onFocusChangeListener);
        itvSearch.setOnFocusChangeListener(onFocusChangeListener);
    }

    private void initVideo() {
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        // The player view stays hidden until playback is prepared, and it is hidden again on
        // error, pause or completion, so only a playing video covers the background.
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case VideoView.STATE_ERROR:
                    case VideoView.STATE_PAUSED:
                    case VideoView.STATE_PLAYBACK_COMPLETED:
                        videoView.setVisibility(View.GONE);
                        break;
                    case VideoView.STATE_PREPARED:
                        videoView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    private void changeVideoUrl(String url) {
        // Releasing first stops any earlier video before the new URL loads.
        videoView.release();
        videoView.setUrl(url);
        videoView.start();
    }

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                ((IconTextHView) v).getTextView().setTextColor(Color.WHITE);
            } else {
                ((IconTextHView) v).getTextView().setTextColor(getResources().getColor(R.color.common_text_color));
            }
        }
    };

    private void initFragment() {
        // The recommend fragment is added here directly because mIndex already equals 3, so
        // setIndexSelected(3) below returns at once and would not add it.
        loadFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_content, recommendFragment)
                .commit();
        adapter.setSelPos(3);
        setIndexSelected(3);
    }

    private void loadFragment() {
        // Rebuilds the six fixed fragments in tab order; the fields keep the three that this
        // activity calls directly.
        fragments.clear();
        fragments.add(new HotRankFragment());
        fragments.add(new MineFragment());
        fragments.add(new CategoryFragment());
        fragments.add(recommendFragment = new RecommendFragment());
        fragments.add(liveFragment = new LiveFragment());
        fragments.add(followHeartFragment = new FollowHeartFragment());
    }

    /**
     * Hides the fragment at mIndex, adds the target fragment on first use or otherwise just shows
     * it, and commits. Choosing the tab already shown does nothing. The cover and video are
     * cleared first, and they come back through a LoadMainCoverEvent or, for tab 3, showCover.
     */
    public void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        changeCover(null);
        videoView.release();
        adapter.setSelPos(index);
        // Rebinds every tab so that both the old and the new selected item redraw.
        adapter.notifyItemRangeChanged(0, beans.size());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments.get(mIndex));
        if (!fragments.get(index).isAdded()) {
            transaction.add(R.id.frame_content, fragments.get(index)).show(fragments.get(index));
        } else {
            transaction.show(fragments.get(index));
        }
        transaction.commit();
        // mIndex changes only after its old value was used to hide the previous fragment.
        mIndex = index;
    }

    private void loadData() {
        // Fills the strip with the six fixed titles; refresh appends the fetched categories after
        // them.
        beans.clear();
        for (String title : titles) {
            beans.add(new CategoryBean(title));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_main;
    }

    /**
     * Stores the URL and shows the cover views only while tab 0 or 3 is shown; on other tabs the
     * image still loads but stays hidden. A null URL hides both views.
     */
    private void changeCover(String imgUrl) {
        this.imgUrl = imgUrl;
        if (this.imgUrl == null) {
            ivImg.setVisibility(View.GONE);
            ivCover.setVisibility(View.GONE);
        } else {
            if (mIndex == 0 || mIndex == 3) {
                ivImg.setVisibility(View.VISIBLE);
                ivCover.setVisibility(View.VISIBLE);
            } else {
                ivImg.setVisibility(View.GONE);
                ivCover.setVisibility(View.GONE);
            }
            LoadImgUtil.loadImg(this.imgUrl, ivImg, 0);
        }
    }

    /**
     * Grade and search open for anyone, while every other entry sends a signed-out user to
     * LoginActivity. Bought, collect and history open VideoManagerActivity with 0, 1 and 2.
     */
    @OnClick({R.id.itv_bought, R.id.itv_open_vip, R.id.ll_login, R.id.itv_grade, R.id.itv_collect, R.id.itv_history, R.id.itv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_grade:
                startActivity(GradeActivity.class);
                break;
            case R.id.itv_bought:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                VideoManagerActivity.startActivity(this, 0);
                break;
            case R.id.itv_collect:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                VideoManagerActivity.startActivity(this, 1);
                break;
            case R.id.itv_history:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                VideoManagerActivity.startActivity(this, 2);
                break;
            case R.id.ll_login:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // A signed-in user choosing the name block goes to tab 1, the MineFragment.
                setIndexSelected(1);
                break;
            case R.id.itv_open_vip:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(OpenVipActivity.class);
                break;
            case R.id.itv_search:
                startActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        if (mIndex > 5) {
            list.scrollToPosition(0);
            setIndexSelected(3);
        }
        if (beans.size() > 6) {
            List<CategoryBean> fixedTabs = new ArrayList<>();
            fixedTabs.addAll(beans.subList(0, 6));
            beans.clear();
            beans.addAll(fixedTabs);
        }
        // The presenter supplies a List<CategoryBean>; each entry adds one tab and one
        // SubjectFragment built from its id, which keeps both lists the same length.
        List<CategoryBean> newData = (List<CategoryBean>) data;
        beans.addAll(newData);
        adapter.notifyDataSetChanged();
        if (fragments.size() > 6) {
            List<BaseFragment> fixedFragments = new ArrayList<>();
            fixedFragments.addAll(fragments.subList(0, 6));
            fragments.clear();
            fragments.addAll(fixedFragments);
        }
        for (CategoryBean bean : newData) {
            fragments.add(SubjectFragment.newInstance(bean.getId()));
        }
    }

    @Override
    public void loadMore(Object data) {
    }

    /**
     * After a grade change, updates the grade label and requests that grade's categories again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeChangeEvent event) {
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        itvGrade.setTitle(choiceGradeBean.getXdName() + "/" + choiceGradeBean.getNjName());
        showLoadingDialog();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadMainCoverEvent event) {
        changeCover(event.getImgUrl());
        if (event.getVideoUrl() != null) {
            changeVideoUrl(event.getVideoUrl());
        } else {
            videoView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainTopVisibleEvent event) {
        list.setVisibility(event.isVisible() ? View.VISIBLE : View.GONE);
        if (imgUrl != null) {
            ivCover.setVisibility(event.isVisible() ? View.VISIBLE : View.GONE);
            ivImg.setVisibility(event.isVisible() ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        loginBean = App.getInstance().getLoginBean();
        userBean = App.getInstance().getUserBean();
        tvName.setText(userBean.getDisplayName());
        LoadImgUtil.loadImg(ImgUtil.getImg256(userBean.getCover()), ivHead, R.mipmap.home_dl);
        ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        loginBean = null;
        userBean = null;
        tvName.setText("登录");
        ivHead.setImageResource(R.mipmap.home_dl);
        ivHead.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeVipTipEvent event) {
        itvOpenVip.setTitle(event.getTitle());
    }

    /**
     * Moves focus to the tab at position 5, which must be laid out because findViewByPosition
     * returns null otherwise.
     */
    public void selFollowHeart() {
        list.getLayoutManager().findViewByPosition(5).requestFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (fragments.size() > mIndex) {
            if (fragments.get(mIndex).dispatchKeyEvent(event)) {
                return true;
            }
            if (event.getRepeatCount() > 0 && !fragments.get(mIndex).canRepeat()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragments.size() > mIndex) {
            if (fragments.get(mIndex).onKeyDown(keyCode, event)) {
                return true;
            }
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (list.hasFocus()) {
                    itvGrade.requestFocus();
                    return true;
                }
                if (frameContent.hasFocus()) {
                    // Moving up from the content onto rl_container sends focus to the selected tab
                    // instead.
                    View view = frameContent.findFocus().focusSearch(View.FOCUS_UP);
                    if (view != null) {
                        if (view.getId() == R.id.rl_container) {
                            list.getLayoutManager().findViewByPosition(mIndex).requestFocus();
                            return true;
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (llMenu.hasFocus()) {
                    list.getLayoutManager().findViewByPosition(mIndex).requestFocus();
                    return true;
                }
                break;
            // Left on the first tab and right on the last tab are consumed, so focus cannot leave
            // the strip sideways.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (list.hasFocus()) {
                    if (mIndex == 0) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (list.hasFocus()) {
                    if (mIndex == beans.size() - 1) {
                        return true;
                    }
                }
                break;
        }
        // If no rule above consumed the key and the content has focus, the fragment gets a second
        // chance before the default handling.
        if (frameContent.hasFocus()) {
            if (fragments.size() > mIndex) {
                if (fragments.get(mIndex).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (followHeartFragment.onBackPressed()) {
            return;
        }
        if (liveFragment.onBackPressed()) {
            return;
        }
        if (frameContent.hasFocus()) {
            if (fragments.size() > mIndex) {
                fragments.get(mIndex).moveTop();
            }
            list.getLayoutManager().findViewByPosition(mIndex).requestFocus();
            return;
        }
        exit();
    }

    /**
     * Time of the last back press that showed the exit hint; 0 until the first one.
     */
    private long mExitTime;

    /**
     * Needs two presses within 1500 ms. Example: a press at 10000 ms shows the hint and stores
     * 10000; a press at 11200 gives 1200, not over 1500, so the activity finishes and the process
     * exits; a press at 12000 instead gives 2000 and shows the hint again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 1500) {
            ToastUtil.showMessage("再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        videoView.release();
        super.onDestroy();
    }
}
