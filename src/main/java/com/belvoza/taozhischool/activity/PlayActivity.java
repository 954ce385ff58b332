/*
 * Plays the lessons of one album on a TV screen, driven by remote-control focus and keys. init
 * asks PlayPresenter for the album detail. That result, other type 1, fills the header and
 * requests the catalog. refresh then selects a catalog tab, selPos requests its contents, and
 * loadMore starts the chosen item through loadContent, getVideo and showSuccess. The pay state
 * from other type 0 decides which items may play, and the first such result also starts the item
 * parked in cPos. Login and catalog-jump events arrive over EventBus, and the last watched tab and
 * item are saved on destroy and restored on the next catalog load.
 */
package com.belvoza.taozhischool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.PlayContentAdapter;
import com.belvoza.taozhischool.adapter.PlayIndicatorAdapter;
import com.belvoza.taozhischool.bean.AlbumCatalogBean;
import com.belvoza.taozhischool.bean.AlbumContentBean;
import com.belvoza.taozhischool.bean.AlbumDetailBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.StoreBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.bean.VideoBean;
import com.belvoza.taozhischool.event.ChangePlayPosEvent;
import com.belvoza.taozhischool.event.LoginEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.manager.ProgressManagerImpl;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.presenter.PlayPresenter;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.DensityUtil;
import com.belvoza.taozhischool.util.DeviceUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.SPUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.belvoza.taozhischool.videoController.MyVideoController;
import com.belvoza.taozhischool.view.FocusKeepRecyclerView;
import com.belvoza.taozhischool.view.LimitHVRecyclerView;
import com.belvoza.taozhischool.view.MyCompleteView;
import com.belvoza.taozhischool.view.MyPrepareView;
import com.belvoza.taozhischool.view.MyVodControlView;
import com.belvoza.taozhischool.view.PauseView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayActivity extends BaseActivity implements OtherMvpView {
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.iv_store_bg)
    ImageView ivStoreBg;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_full_screen)
    TextView tvFullScreen;
    @BindView(R.id.iv_pay_bg)
    ImageView ivPayBg;
    @BindView(R.id.tv_vip_tip)
    TextView tvVipTip;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.iv_shop_head)
    RoundedImageView ivShopHead;
    @BindView(R.id.iv_is_shop)
    ImageView ivIsShop;
    @BindView(R.id.rl_full_screen)
    RelativeLayout rlFullScreen;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.rv_indicator)
    FocusKeepRecyclerView rvIndicator;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rv_content)
    LimitHVRecyclerView rvContent;
    @BindView(R.id.iv_full_screen_bg)
    ImageView ivFullScreenBg;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_b)
    LinearLayout llB;

    /**
     * Album detail from the first presenter result. It is null until that result arrives, so the
     * pay, store and history paths check it first.
     */
    private AlbumDetailBean.DataBean albumDetailBean;
    private PlayPresenter presenter;
    private PlayIndicatorAdapter indicatorAdapter;
    private List<AlbumCatalogBean.DataBean> indicatorBeans;
    private List<AlbumContentBean.DataBean> contentBeans;
    private PlayContentAdapter contentAdapter;
    /**
     * curPos is the selected catalog tab. It starts at -1 so the first selPos is never skipped as
     * a repeat. cPos is the content index parked for playback once a catalog's contents and, for a
     * logged-in user, the pay state have both arrived.
     */
    private int curPos = -1, cPos;
    private MyVideoController videoController;
    /**
     * isPay means the album is bought, which lets every item play. isLoadPayState becomes true on
     * the first pay-state result and is never set back.
     */
    private boolean isPay, isLoadPayState;
    private String openId;
    private LoginBean loginBean;
    private UserBean userBean;
    /**
     * Non-null exactly while the album is stored as a favourite. It decides the store button text
     * and whether a click stores or cancels.
     */
    private StoreBean storeBean;
    private ChoiceGradeBean choiceGradeBean;
    /**
     * Contents are requested as page 1 with this size, so a catalog is fetched in a single request
     * of up to 999 items.
     */
    private final int pageSize = 999;
    private MyPrepareView prepareView;
    private MyVodControlView vodControlView;
    private MyCompleteView completeView;

    /**
     * Opens the player for the album identified by openId, which init reads back from the same
     * extra.
     */
    public static void startActivity(Context context, String openId) {
        context.startActivity(new Intent(context, PlayActivity.class).putExtra("openId", openId));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // openId keys the detail, catalog, content and pay-state requests made from this screen.
        openId = getIntent().getStringExtra("openId");
        // These beans are read here and again only on a LoginEvent. A null loginBean means a
        // guest, who skips the pay, store and history requests.
        loginBean = App.getInstance().getLoginBean();
        userBean = App.getInstance().getUserBean();
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        // The presenter is attached and the views and player are built before the first request,
        // because results call back into refresh, loadMore, other and showSuccess and use those
        // views.
        presenter = new PlayPresenter();
        presenter.attachView(this);
        initView();
        initVideo();
        EventBus.getDefault().register(this);
        showLoadingDialog();
        // Starts the chain of requests. The detail comes back as other type 1.
        presenter.getAlbumDetail(openId);
    }

    /**
     * Asks whether this user may play the album, and the answer returns as other type 0. Guests
     * send nothing, so their isPay stays false and only free items play.
     */
    private void getIsPlay() {
        if (loginBean != null) {
            presenter.isPlay(loginBean.getAccess_token(), openId);
        }
    }

    private void initView() {
        rvIndicator.setCanFocusOutHorizontal(false);
        indicatorBeans = new ArrayList<>();
        indicatorAdapter = new PlayIndicatorAdapter(this, R.layout.item_play_indicator, indicatorBeans);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        // A tab click and the adapter's onDoSth callback, whose first argument is a tab index,
        // both go through selPos, which ignores the tab already shown.
        indicatorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selPos(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        indicatorAdapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... data) {
                selPos((int) data[0]);
            }
        });
        contentBeans = new ArrayList<>();
        contentAdapter = new PlayContentAdapter(this, R.layout.item_play_content, contentBeans);
        // The lesson cells sit in a grid of five columns.
        rvContent.setLayoutManager(new GridLayoutManager(this, 5));
        rvContent.setAdapter(contentAdapter);
        ((SimpleItemAnimator) rvContent.getItemAnimator()).setSupportsChangeAnimations(false);
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A cell click plays that item directly, subject to the pay and type checks in
                // loadContent.
                loadContent(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Each focus listener enlarges its button by 5% and swaps its background, icon and text
        // color, then reverses all of it on focus loss.
        rlFullScreen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.05f);
                    ivFullScreenBg.setBackgroundResource(R.drawable.play_full_screen_foc_bg);
                    ivFullScreen.setImageResource(R.mipmap.play_full_screen_foc);
                    tvFullScreen.setTextColor(Color.WHITE);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.05f, 1f);
                    ivFullScreenBg.setBackgroundResource(R.drawable.common_btn_bg100);
                    ivFullScreen.setImageResource(R.mipmap.play_full_screen);
                    tvFullScreen.setTextColor(Color.parseColor("#929fea"));
                }
            }
        });
        rlPay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.05f);
                    ivPayBg.setBackgroundResource(R.drawable.play_pay_bg_foc);
                    // The pay button shows an open-VIP icon for VIP-only albums and a cart icon
                    // otherwise. Before the detail arrives, the cart is used.
                    if (albumDetailBean != null && albumDetailBean.getCommodity() != null && albumDetailBean.getCommodity().isVipOnly()) {
                        ivShopCar.setImageResource(R.mipmap.play_shop_open_vip_foc);
                    } else {
                        ivShopCar.setImageResource(R.mipmap.play_shop_car_foc);
                    }
                    tvShop.setTextColor(Color.parseColor("#853B0D"));
                    tvVipPrice.setTextColor(Color.parseColor("#853B0D"));
                    tvPrice.setTextColor(Color.parseColor("#853B0D"));
                } else {
                    AnimalUtil.scaleAnimator(view, 1.05f, 1f);
                    ivPayBg.setBackgroundResource(R.drawable.common_btn_bg300);
                    if (albumDetailBean != null && albumDetailBean.getCommodity() != null && albumDetailBean.getCommodity().isVipOnly()) {
                        ivShopCar.setImageResource(R.mipmap.play_shop_open_vip);
                    } else {
                        ivShopCar.setImageResource(R.mipmap.play_shop_car);
                    }
                    tvShop.setTextColor(Color.parseColor("#929fea"));
                    tvVipPrice.setTextColor(Color.parseColor("#c9a46e"));
                    tvPrice.setTextColor(Color.parseColor("#929fea"));
                }
            }
        });
        rlStore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.05f);
                    ivStoreBg.setBackgroundResource(R.drawable.recommend_sysc_item_foc_bg);
                    ivStore.setImageResource(R.mipmap.play_store_foc);
                    tvStore.setTextColor(Color.WHITE);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.05f, 1f);
                    ivStoreBg.setBackgroundResource(R.drawable.common_btn_bg100);
                    ivStore.setImageResource(R.mipmap.play_store);
                    tvStore.setTextColor(Color.parseColor("#929fea"));
                }
            }
        });
        llAll.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tvAll.setTextColor(Color.WHITE);
                    ivAll.setImageResource(R.mipmap.play_all_foc);
                } else {
                    tvAll.setTextColor(Color.parseColor("#ff929fea"));
                    ivAll.setImageResource(R.mipmap.play_all);
                }
            }
        });
        // Posted so focus is requested after the first layout pass, which gives the remote a
        // starting point on the full-screen button.
        rlFullScreen.post(new Runnable() {
            @Override
            public void run() {
                rlFullScreen.requestFocus();
            }
        });
    }

    /**
     * Assembles the player controls. completeView, vodControlView and prepareView are kept in
     * fields because the key handlers and the detail result use them later.
     */
    private void initVideo() {
        videoController = new MyVideoController(this);
        completeView = new MyCompleteView(this);
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new ErrorView(this));
        vodControlView = new MyVodControlView(this);
        vodControlView.showBottomProgress(false);
        videoController.addControlComponent(vodControlView);
        videoController.addControlComponent(new GestureView(this));
        videoController.addControlComponent(new PauseView(this));
        prepareView = new MyPrepareView(this);
        videoController.addControlComponent(prepareView);
        videoController.setCanChangePosition(true);
        videoView.setVideoController(videoController);
        videoView.setProgressManager(new ProgressManagerImpl());
        // Playback is decoded through the ijkplayer backend.
        videoView.setPlayerFactory(IjkPlayerFactory.create());
    }

    /**
     * Receives the album's catalog list, which is requested once the detail result has been
     * handled.
     */
    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        indicatorBeans.clear();
        indicatorBeans.addAll((Collection<? extends AlbumCatalogBean.DataBean>) data);
        indicatorAdapter.notifyDataSetChanged();
        // With zero or one catalog, the tab row and its all button are hidden, and the down-focus
        // targets of the three top buttons are reset.
        if (indicatorBeans.size() < 2) {
            llAll.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
            rlFullScreen.setNextFocusDownId(0);
            rlPay.setNextFocusDownId(0);
            rlStore.setNextFocusDownId(0);
        }
        if (!indicatorBeans.isEmpty()) {
            if (albumDetailBean != null) {
                // Resumes where the album was left. onDestroy saves the position under
                // "play_<album id>" as "<catalog index>_<content index>". For example, "2_5" means
                // catalog 2, item 5. A catalog the album no longer has starts at the first one.
                String savedPos = SPUtil.getSPString("play_" + albumDetailBean.getId());
                // Only the saved catalog index is checked against the current count here. A
                // content index beyond the list is handled later in loadContent.
                if (!TextUtils.isEmpty(savedPos) && Integer.parseInt(savedPos.split("_")[0]) < indicatorBeans.size()) {
                    String[] split = savedPos.split("_");
                    int indPos = Integer.parseInt(split[0]);
                    int conPos = Integer.parseInt(split[1]);
                    // For example, with savedPos "2_5" and curPos -1, selPos(2) returns true and
                    // item 5 is parked in cPos until loadMore has the contents. If the saved tab
                    // is already selected, selPos returns false, the contents are already present
                    // and the item plays at once.
                    if (selPos(indPos)) {
                        cPos = conPos;
                    } else {
                        loadContent(conPos);
                    }
                    return;
                }
            }
            // Without a usable saved position the first tab is chosen. An empty catalog list
            // selects nothing.
            selPos(0);
        }
    }

    /**
     * Selects a catalog tab and requests its contents. It returns false, doing nothing, when the
     * tab is already selected, and callers use that to choose between parking an item and playing
     * it now. Only the rows between the old and new tab are redrawn: going from -1 to 2 gives from
     * 0 and count 3, so rows 0 to 2, and going from 4 to 1 gives from 1 and count 4, so rows 1 to
     * 4.
     */
    private boolean selPos(int pos) {
        if (curPos == pos) {
            return false;
        }
        showLoadingDialog();
        indicatorAdapter.setCurPos(pos);
        int from = Math.max(0, Math.min(pos, curPos));
        indicatorAdapter.notifyItemRangeChanged(from, Math.max(pos, curPos) + 1 - from);
        curPos = pos;
        getContentData();
        return true;
    }

    private void getContentData() {
        // curPos must be a valid index into indicatorBeans. That tab's catalog id selects the
        // contents.
        presenter.getContent(openId, 1, pageSize, false, indicatorBeans.get(curPos).getId());
    }

    /**
     * Receives a catalog's contents and replaces the whole grid with them.
     */
    @Override
    public void loadMore(Object data) {
        hideLoadingDialog();
        contentBeans.clear();
        contentBeans.addAll((Collection<? extends AlbumContentBean.DataBean>) data);
        contentAdapter.notifyDataSetChanged();
        // A guest plays the parked item at once. A logged-in user waits until the pay state is
        // known, because other type 0 then starts it.
        if ((loginBean == null || isLoadPayState) && !contentBeans.isEmpty()) {
            loadContent(cPos);
            // cPos is used once and then reset, so later catalog switches start at the first item
            // unless a caller sets it again. Until then it waits for the first pay-state result.
            cPos = 0;
        }
    }

    @Override
    public void other(Object... data) {
        // data[0] is the result type: 0 is the pay state, 1 the album detail, 2 and 3 a StoreBean,
        // and 4 the favourite cleared.
        int type = (int) data[0];
        switch (type) {
            case 0:
                isPay = (boolean) data[1];
                if (isPay) {
                    // Marks every cell as paid, hides the pay button and labels the album as
                    // bought.
                    contentAdapter.setPay(true);
                    contentAdapter.notifyDataSetChanged();
                    rlPay.setVisibility(View.GONE);
                    tvVipTip.setText("已购");
                } else {
                    rlPay.setVisibility(View.VISIBLE);
                }
                // Only the first pay-state result starts playback of the parked item (cPos). Later
                // results, such as the re-check made in onResume, only refresh the pay UI and do
                // not restart the video.
                if (!isLoadPayState) {
                    isLoadPayState = true;
                    if (!contentBeans.isEmpty()) {
                        loadContent(cPos);
                        cPos = 0;
                    }
                }
                break;
            case 1:
                hideLoadingDialog();
                // The catalog request goes out before the header is filled, and its reply reaches
                // refresh.
                presenter.getAlbumCatalog(openId);
                albumDetailBean = (AlbumDetailBean.DataBean) data[1];
                tvTitle.setText(albumDetailBean.getTitle());
                prepareView.setCover(ImgUtil.getImgDefault(albumDetailBean.getCover()));
                tvIntroduce.setText(albumDetailBean.getIntroduction());
                tvShopName.setText(albumDetailBean.getPartnerName());
                // The progress text depends on the album state. A finished album shows its lesson
                // count. An ongoing one shows the count so far, plus the planned total when that
                // is non-zero.
                if (albumDetailBean.isFinish()) {
                    tvPos.setText("已完结，共" + albumDetailBean.getAlbumCountNum() + "讲");
                } else {
                    if (albumDetailBean.getTotalClass() == 0) {
                        tvPos.setText("持续更新，更新至" + albumDetailBean.getAlbumCountNum() + "讲");
                    } else {
                        tvPos.setText("共" + albumDetailBean.getTotalClass() + "讲，更新至" + albumDetailBean.getAlbumCountNum() + "讲");
                    }
                }
                if (albumDetailBean.getCommodity() != null) {
                    if (albumDetailBean.getCommodity() != null && albumDetailBean.getCommodity().isVipOnly()) {
                        tvVipTip.setText("VIP专享");
                        tvVipPrice.setText("点击开通VIP");
                        tvShop.setText("开通");
                        tvPrice.setText("会员特惠，限时抢购");
                        ivShopCar.setImageResource(R.mipmap.play_shop_open_vip);
                    } else {
                        // A VIP price written as the string 0, 0.0 or 0.00 is shown as VIP free.
                        // Any other string is shown as a VIP special price with its value.
                        if ("0".equals(albumDetailBean.getCommodity().getVipCountPrice()) || "0.0".equals(albumDetailBean.getCommodity().getVipCountPrice()) || "0.00".equals(albumDetailBean.getCommodity().getVipCountPrice())) {
                            tvVipTip.setText("VIP免费");
                            tvVipPrice.setText("VIP免费");
                        } else {
                            tvVipTip.setText("VIP特价");
                            tvVipPrice.setText("VIP特价：￥" + albumDetailBean.getCommodity().getVipCountPrice());
                        }
                        tvPrice.setText("原价" + albumDetailBean.getCommodity().getCountPrice() + "元");
                        // ORs in the strike-through flag so the other paint flags stay set.
                        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                }
                // Enterprise and personal partners each get their badge, and any other partner
                // type hides the badge.
                if ("企业".equals(albumDetailBean.getPartnerType())) {
                    ivIsShop.setImageResource(R.mipmap.txt_qyrz);
                } else if ("个人".equals(albumDetailBean.getPartnerType())) {
                    ivIsShop.setImageResource(R.mipmap.txt_grrz);
                } else {
                    ivIsShop.setVisibility(View.GONE);
                }
                LoadImgUtil.loadImg(ImgUtil.getImg128(albumDetailBean.getPartnerLogo()), ivShopHead, R.mipmap.default_fang);

                // The store state and a history record with isCatalog true are requested only when
                // logged in. upHistory also needs the user and grade beans.
                if (loginBean != null) {
                    presenter.getStoreState(loginBean.getAccess_token(), "YOUR_APP_ID", albumDetailBean.getResourceOpenId(), albumDetailBean.getPartnerOpenId());

                    upHistory(true);
                }
                break;
            // Cases 2 and 3 both replace storeBean and repaint the store button. Case 4 clears it.
            case 2:
                hideLoadingDialog();
                storeBean = (StoreBean) data[1];
                changeStoreView();
                break;
            case 3:
                hideLoadingDialog();
                storeBean = (StoreBean) data[1];
                changeStoreView();
                break;
            case 4:
                hideLoadingDialog();
                storeBean = null;
                changeStoreView();
                break;
        }
    }

    /**
     * The button text depends on storeBean alone.
     */
    private void changeStoreView() {
        if (storeBean == null) {
            tvStore.setText("收藏");
        } else {
            tvStore.setText("已收藏");
        }
    }

    /**
     * Receives the play info for the vid requested in loadContent. Each entry whose URL starts
     * with http goes to changeVideoUrl in turn, so the last such entry is the one left playing.
     * With no list or no http URL the player is untouched. A history record with isCatalog false
     * is sent either way.
     */
    @Override
    public void showSuccess(Object data) {
        VideoBean.DataBean videoBean = (VideoBean.DataBean) data;
        if (videoBean.getPlayInfoList() != null) {
            for (VideoBean.DataBean.PlayInfoListBean playInfo : videoBean.getPlayInfoList()) {
                if (playInfo.getPlayURL() != null && playInfo.getPlayURL().startsWith("http")) {
                    changeVideoUrl(playInfo.getPlayURL());
                }
            }
        }
        upHistory(false);
    }

    /**
     * Plays content item pos if allowed. An unpaid album may only play items marked free. A
     * blocked item clears the highlight, stops the player and shows a toast. Types 1, 2 and 11
     * request a play URL by vid, and type 11 also needs a non-empty vid. Other types only show a
     * toast. contentBeans must not be empty, since index 0 is read after the range check.
     */
    private void loadContent(int pos) {
        // A saved or parked index that the list no longer has plays the first item.
        if (pos >= contentBeans.size()) {
            pos = 0;
        }
        AlbumContentBean.DataBean dataBean = contentBeans.get(pos);
        if (!isPay && !dataBean.isFreeView()) {
            // A highlight of -1 also keeps onDestroy from saving a position.
            contentAdapter.setCurPos(-1);
            contentAdapter.notifyItemRangeChanged(0, contentBeans.size());
            videoView.release();
            ToastUtil.showMessage("您没有权限观看，请购买该专辑吧");
            return;
        }
        if (dataBean.getResourceType() == 1 || dataBean.getResourceType() == 2 || dataBean.getResourceType() == 11) {
            if (dataBean.getResourceType() == 11) {
                if (TextUtils.isEmpty(dataBean.getVid())) {
                    ToastUtil.showMessage("直播回放还未上传，请稍后重试");
                    return;
                }
            }
            // The cell is highlighted before the URL arrives. Every cell is rebound so that the
            // old highlight disappears too.
            contentAdapter.setCurPos(pos);
            contentAdapter.notifyItemRangeChanged(0, contentBeans.size());
            presenter.getVideo(dataBean.getVid());
        } else {
            ToastUtil.showMessage("该类型资源电视不支持浏览，请使用淘知学堂手机APP浏览");
        }
    }

    /**
     * Releases the current stream before setting the new URL and starting it.
     */
    private void changeVideoUrl(String url) {
        videoView.release();
        videoView.setUrl(url);
        videoView.start();
    }

    /**
     * Back closes the screen and full screen enlarges the player. Pay and store send guests to
     * login first. The all button opens the full catalog list with the current pay state.
     */
    @OnClick({R.id.itv_back, R.id.rl_pay, R.id.rl_store, R.id.rl_full_screen, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.rl_full_screen:
                videoView.startFullScreen();
                break;
            case R.id.rl_pay:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                } else {
                    if (albumDetailBean != null) {
                        // A VIP-only album leads to opening VIP, and any other album leads to
                        // buying it.
                        if (albumDetailBean.getCommodity() != null && albumDetailBean.getCommodity().isVipOnly()) {
                            startActivity(OpenVipActivity.class);
                        } else {
                            PayGoodsActivity.startActivity(this, albumDetailBean);
                        }
                    }
                }
                break;
            case R.id.rl_store:
                if (loginBean == null) {
                    startActivity(LoginActivity.class);
                } else {
                    if (albumDetailBean != null) {
                        showLoadingDialog();
                        // Toggles the favourite: it stores when storeBean is null and otherwise
                        // cancels by the stored id. The reply returns through other, which hides
                        // the loading dialog.
                        if (storeBean == null) {
                            presenter.store(loginBean.getAccess_token(), albumDetailBean.getResourceOpenId(), albumDetailBean.getResourceType(), getTypeName(albumDetailBean.getResourceType()), "YOUR_APP_ID", albumDetailBean.getTitle(), albumDetailBean.getCover(), "", "", albumDetailBean.getPartnerOpenId());
                        } else {
                            presenter.cancelStore(loginBean.getAccess_token(), storeBean.getId());
                        }
                    }
                }
                break;
            case R.id.ll_all:
                if (indicatorBeans != null && !indicatorBeans.isEmpty()) {
                    AlbumAllActivity.startActivity(PlayActivity.this, indicatorBeans, openId, isPay);
                }
                break;
        }
    }


    @Override
    protected int setLayoutResID() {
        return R.layout.activity_play;
    }

    /**
     * In full screen, releasing center or enter toggles pause and resume and consumes the key.
     * While the complete view is showing, the key is passed on instead. Outside full screen, key
     * presses handle two focus jumps between the tab row and its neighbours.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (videoView != null && videoView.isFullScreen() && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_UP) {
            if (completeView != null && completeView.getVisibility() == View.VISIBLE) {
                return super.dispatchKeyEvent(event);
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.resume();
            }
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (llAll.hasFocus()) {
                        // Down from "all" jumps straight to the selected catalog tab rather than
                        // the nearest one, when that tab is laid out.
                        View tab = rvIndicator.getLayoutManager().findViewByPosition(indicatorAdapter.getCurPos());
                        if (tab != null) {
                            tab.requestFocus();
                            return true;
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // This applies only when tabs are shown. If the upward focus search from the
                    // focused cell lands on a view that is not an rl_item, focus would leave the
                    // grid, so it goes to the selected tab instead.
                    if (rvContent.hasFocus() && indicatorBeans.size() > 1) {
                        View view = rvContent.findFocus().focusSearch(View.FOCUS_UP);
                        View tab = rvIndicator.getLayoutManager().findViewByPosition(indicatorAdapter.getCurPos());
                        if (view != null && view.getId() != R.id.rl_item && tab != null) {
                            tab.requestFocus();
                            return true;
                        }
                    }
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Message 1 ends a seek run by calling seekPos(3) on the control view.
     */
    private Handler seekHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                vodControlView.seekPos(3);
            }
        }
    };

    /**
     * In full screen, left and right call seekPos(1) or seekPos(2) and restart a one-second timer.
     * seekPos(3) follows one second after the last press, so a run of repeated presses sends it
     * once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView != null && videoView.isFullScreen()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    seekHandler.removeMessages(1);
                    seekHandler.removeMessages(2);
                    vodControlView.seekPos(2);
                    seekHandler.sendEmptyMessageDelayed(1, 1000);
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    seekHandler.removeMessages(1);
                    seekHandler.removeMessages(2);
                    vodControlView.seekPos(1);
                    seekHandler.sendEmptyMessageDelayed(1, 1000);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * After a login the beans are reloaded, and the pay state, store state and history are
     * requested again for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        loginBean = App.getInstance().getLoginBean();
        userBean = App.getInstance().getUserBean();
        getIsPlay();
        if (albumDetailBean != null) {
            presenter.getStoreState(loginBean.getAccess_token(), "YOUR_APP_ID", albumDetailBean.getResourceOpenId(), albumDetailBean.getPartnerOpenId());
        }
        upHistory(true);
    }

    /**
     * 更新历史
     */
    private void upHistory(boolean isCatalog) {
        // A watch record is sent only when login, user, album and grade are all known. Otherwise
        // nothing is sent.
        if (loginBean != null && userBean != null && albumDetailBean != null && choiceGradeBean != null) {
            presenter.upHistory(
                    loginBean.getAccess_token(),
                    "0.6.0",
                    "TVApp",
                    "淘知学堂TV端",
                    "YOUR_APP_ID",
                    "production",
                    albumDetailBean.getTitle(),
                    DeviceUtil.getUniqueID(),
                    DensityUtil.getScreenH(),
                    DensityUtil.getScreenW(),
                    "",
                    isCatalog,
                    userBean.getOpenId(),
                    userBean.getNickName(),
                    userBean.getCover(),
                    userBean.isVipUser(),
                    getTypeName(albumDetailBean.getResourceType()),
                    albumDetailBean.getResourceType(),
                    albumDetailBean.getCover(),
                    albumDetailBean.getTitle(),
                    albumDetailBean.getResourceOpenId(),
                    albumDetailBean.getPartnerOpenId(),
                    choiceGradeBean.getXdCode(),
                    choiceGradeBean.getXdName(),
                    "",
                    "",
                    "",
                    "",
                    choiceGradeBean.getNjCode(),
                    choiceGradeBean.getNjName(),
                    "",
                    "",
                    "",
                    ""
            );
        }
    }

    /**
     * Jumps to a catalog and item chosen elsewhere. As in refresh, the item is parked in cPos when
     * the catalog changes and plays at once when that catalog is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePlayPosEvent event) {
        if (selPos(event.getCatePos())) {
            cPos = event.getContentPos();
        } else {
            loadContent(event.getContentPos());
        }
    }

    /**
     * Back first leaves full screen, keeps the window flagged full screen and returns focus to the
     * full-screen button. Only back outside full screen takes the normal path.
     */
    @Override
    public void onBackPressed() {
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rlFullScreen.requestFocus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        // Resuming also re-checks the pay state, so a purchase made in another screen shows on
        // return.
        super.onResume();
        videoView.resume();
        getIsPlay();
    }

    @Override
    protected void onDestroy() {
        // The position is saved only while a cell is highlighted, under the key and format that
        // refresh reads.
        if (albumDetailBean != null && contentAdapter.getCurPos() != -1) {
            SPUtil.setParam("play_" + albumDetailBean.getId(), indicatorAdapter.getCurPos() + "_" + contentAdapter.getCurPos());
        }
        videoView.release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Maps a resource type code to the display label sent with store and history requests. Code 10
     * and any unlisted code give 未知.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 1:
                return "视频";
            case 2:
                return "音频";
            case 3:
                return "点读书";
            case 4:
                return "专辑";
            case 5:
                return "金星币";
            case 6:
                return "VIP";
            case 7:
                return "跟读书";
            case 8:
                return "文件";
            case 9:
                return "图文";
            case 11:
                return "直播";
            default:
                return "未知";
        }
    }
}
