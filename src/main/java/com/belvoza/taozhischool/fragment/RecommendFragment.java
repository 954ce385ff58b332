/*
 * Drives a recommendation screen from a presenter and EventBus. On init it reads the chosen grade
 * from the App, builds four adapters over lists the fragment owns, registers for events and starts
 * three presenter requests. The CommonMvpView callbacks refill those same lists in place: refresh
 * fills the horizontal indicator row and selects its first entry, loadMore fills the recommend
 * grid, and showSuccess splits the latest updates across two grids. Selecting an indicator entry
 * fills the header views and posts a cover event, while grade-change and category events reload or
 * refill data. Scroll and click handlers post top-bar visibility events.
 */
package com.belvoza.taozhischool.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.adapter.RecommendIndicatorAdapter;
import com.belvoza.taozhischool.adapter.RecommendRecAdapter;
import com.belvoza.taozhischool.adapter.RecommendSyscAdapter;
import com.belvoza.taozhischool.adapter.RecommendUpTopAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.bean.RecommendBean;
import com.belvoza.taozhischool.event.CategoryGetEvent;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.event.LoadMainCoverEvent;
import com.belvoza.taozhischool.event.MainTopVisibleEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.RecommendPresenter;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.DensityUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.view.LimitHVRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment implements CommonMvpView {
    @BindView(R.id.rv_indicator)
    LimitHVRecyclerView rvIndicator;
    private RecommendIndicatorAdapter indicatorAdapter;
    /**
     * Backs the indicator adapter and is refilled in place, so positions passed back by the
     * adapter index into it directly.
     */
    private List<RecommendBean.DataBean> indicatorBeans;
    /**
     * The indicator entry now shown in the header; null before the first selection and right after
     * a grade change, and showCover posts nothing while it is null.
     */
    private RecommendBean.DataBean curRecommendData;

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    private RecommendRecAdapter recommendAdapter;
    private List<HotRankBean.DataBean> recommendBeans;

    @BindView(R.id.rv_update_top)
    RecyclerView rvUpdateTop;
    @BindView(R.id.rv_update)
    RecyclerView rvUpdate;
    private RecommendRecAdapter updateAdapter;
    private List<HotRankBean.DataBean> updateBeans;

    @BindView(R.id.rv_sysc)
    RecyclerView rvSysc;
    private RecommendSyscAdapter syscAdapter;
    private List<CategoryBean> syscBeans;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_follow_heart)
    LinearLayout llFollowHeart;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.iv_ad)
    RoundedImageView ivAd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qyrz)
    ImageView ivQyrz;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Last visibility posted in a MainTopVisibleEvent, so the scroll listener posts only when the
     * state flips and not on every scroll step.
     */
    private boolean isTopVis = true;
    private RecommendPresenter presenter;
    /**
     * Supplies the codes for all three requests; read in init and read again on every
     * GradeChangeEvent.
     */
    private ChoiceGradeBean choiceGradeBean;

    /**
     * When the fragment is shown again after being hidden, it re-posts its cover so the main
     * screen shows this fragment's image again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showCover();
        }
    }

    public void showCover() {
        if (curRecommendData != null) {
            EventBus.getDefault().post(new LoadMainCoverEvent(ImgUtil.getImgDefault(curRecommendData.getAlbumCover())));
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_recommend;
    }

    /**
     * The order matters: choiceGradeBean must be set and the adapters built before getData,
     * because getData reads the grade codes and the callbacks write into the adapter lists.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        initView();
        initData();

        presenter = new RecommendPresenter();
        presenter.attachView(this);

        EventBus.getDefault().register(this);

        showLoadingDialog();
        getData();
    }

    /**
     * Starts three independent requests with the same grade codes: page 1 with 7 entries sorted by
     * recommendSequence, and page 1 with 10 entries sorted by updatedAt, both descending.
     */
    private void getData() {
        presenter.getData(choiceGradeBean.getXdCode(),choiceGradeBean.getNjCode(),choiceGradeBean.getCbCode());
        presenter.getLatestRecommend(1, 7, choiceGradeBean.getXdCode(), choiceGradeBean.getCbCode(), 4, choiceGradeBean.getNjCode(), "recommendSequence", "desc");
        presenter.getLatestUpdate(1, 10, choiceGradeBean.getXdCode(), choiceGradeBean.getCbCode(), 4, choiceGradeBean.getNjCode(), "updatedAt", "desc");
    }

    private void initView() {
        // Hide the main top bar when scrolling down past 60dp, show it again when scrolling back up
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > DensityUtil.dp2px(60)) {
                    // Example with a threshold T of dp2px(60): scrolling from T+50 to T+100 while
                    // visible posts false once, and further downward scrolls post nothing; the bar
                    // is shown again only after scrollY drops to T or below while moving up.
                    if (scrollY > oldScrollY && isTopVis) {
                        isTopVis = false;
                        EventBus.getDefault().post(new MainTopVisibleEvent(false));
                    }
                } else {
                    if (scrollY < oldScrollY && !isTopVis) {
                        isTopVis = true;
                        EventBus.getDefault().post(new MainTopVisibleEvent(true));
                    }
                }
            }
        });
        // The focus listeners grow a view when it gains focus and shrink it back when it loses
        // focus; each pair's end and start scales must match, or the view jumps in size.
        ivAd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1.0f, 1.03f);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.03f, 1.0f);
                }
            }
        });
        llTop.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1.0f, 1.1f);
                    tvTop.setTextColor(Color.WHITE);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.1f, 1.0f);
                    // Restores the unfocused text colour that is swapped for white while ll_top
                    // has focus.
                    tvTop.setTextColor(Color.parseColor("#ff929fea"));
                }
            }
        });
        llFollowHeart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1.0f, 1.1f);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.1f, 1.0f);
                }
            }
        });
    }

    /**
     * Each list is created once and handed to its adapter; later code only clears and refills
     * these same lists, so assigning a new list would leave the adapter showing stale data.
     */
    private void initData() {
        indicatorBeans = new ArrayList<>();
        indicatorAdapter = new RecommendIndicatorAdapter(getContext(), R.layout.item_recommend_indicator, indicatorBeans);
        rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... params) {
                // params[0] is taken as the tapped position in indicatorBeans.
                loadPosData((int) params[0]);
            }
        });

        recommendBeans = new ArrayList<>();
        recommendAdapter = new RecommendRecAdapter(getContext(), R.layout.item_recommend_recommend, recommendBeans);
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecommend.setAdapter(recommendAdapter);

        updateBeans = new ArrayList<>();
        updateAdapter = new RecommendRecAdapter(getContext(), R.layout.item_recommend_recommend, updateBeans);
        rvUpdate.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvUpdate.setAdapter(updateAdapter);

        syscBeans = new ArrayList<>();
        syscAdapter = new RecommendSyscAdapter(getContext(), R.layout.item_item_category, syscBeans);
        rvSysc.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rvSysc.setAdapter(syscAdapter);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryGetEvent event) {
        syscBeans.clear();
        syscBeans.addAll(event.getBeans());
        syscAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeChangeEvent event) {
        // Clearing the selection stops showCover from posting the old grade's cover until refresh
        // selects entry 0 of the new data.
        curRecommendData=null;
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        showLoadingDialog();
        getData();
    }

    /**
     * Only this callback hides the loading dialog that init and the grade-change handler show;
     * data is cast unchecked to a list of indicator entries.
     */
    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        indicatorBeans.clear();
        indicatorBeans.addAll((List<RecommendBean.DataBean>) data);
        indicatorAdapter.notifyDataSetChanged();

        // The first indicator item is selected by default after every reload that has one.
        if (!indicatorBeans.isEmpty()) {
            loadPosData(0);
        }
    }

    /**
     * position must be a valid index of indicatorBeans, or get throws.
     */
    private void loadPosData(int position) {
        curRecommendData = indicatorBeans.get(position);
        tvTitle.setText(curRecommendData.getTitle());
        LoadImgUtil.loadImg(ImgUtil.getImg128(curRecommendData.getPartnerLogo()), ivHead, R.mipmap.default_fang);

        EventBus.getDefault().post(new LoadMainCoverEvent(ImgUtil.getImgDefault(curRecommendData.getAlbumCover())));

        tvName.setText(curRecommendData.getPartnerName());
        tvIntroduce.setText(curRecommendData.getAlbumTitle());

        // Made visible first so a badge hidden for an earlier entry shows again; any partner type
        // other than the two matched strings, null included, hides it.
        ivQyrz.setVisibility(View.VISIBLE);
        if ("企业".equals(curRecommendData.getPartnerType())) {
            ivQyrz.setImageResource(R.mipmap.txt_qyrz);
        } else if ("个人".equals(curRecommendData.getPartnerType())) {
            ivQyrz.setImageResource(R.mipmap.txt_grrz);
        } else {
            ivQyrz.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the recommend grid contents with the given list.
     */
    @Override
    public void loadMore(Object data) {
        recommendBeans.clear();
        recommendBeans.addAll((List<HotRankBean.DataBean>) data);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with 5 entries, entries 0 and 1 go to the two-column top grid and entries 2 to 4 to
     * the update grid; with 1 entry the top grid gets it and the update grid is empty; with 0 both
     * are empty.
     */
    @Override
    public void showSuccess(Object data) {
        updateBeans.clear();
        List<HotRankBean.DataBean> latestUpdates = (List<HotRankBean.DataBean>) data;

        // The first two items go to the top grid, the rest to the update grid
        rvUpdateTop.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecommendUpTopAdapter recommendUpTopAdapter = new RecommendUpTopAdapter(getContext(),
                R.layout.item_recommend_up_top, latestUpdates.subList(0, latestUpdates.size() < 2 ? latestUpdates.size() : 2));
        rvUpdateTop.setAdapter(recommendUpTopAdapter);

        if (latestUpdates.size() > 2) {
            updateBeans.addAll(latestUpdates.subList(2, latestUpdates.size()));
        }

        updateAdapter.notifyDataSetChanged();
    }

    /**
     * Unregisters before the view is torn down because init registers again each time the view is
     * created; the isRegistered check keeps a second call from unregistering twice.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @OnClick({R.id.ll_top, R.id.ll_follow_heart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top:
                // The top button acts like the system back action.
                getActivity().onBackPressed();
                break;
            case R.id.ll_follow_heart:
                // Scrolls to the top and shows the top bar, but leaves isTopVis as it was; the
                // cast requires the host activity to be a MainActivity.
                scrollView.fullScroll(View.FOCUS_UP);
                EventBus.getDefault().post(new MainTopVisibleEvent(true));
                ((MainActivity) getActivity()).selFollowHeart();
                break;
        }
    }

    /**
     * Jumps straight to the top without animation.
     */
    @Override
    public void moveTop() {
        scrollView.scrollTo(0, 0);
    }
}
