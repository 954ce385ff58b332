/*
 * Builds a subject page with five fixed top slots, a horizontal live list and a vertical list of
 * grouped content, all for the subject id passed in and the grade choice held by App. init sets up
 * the focus animations and adapters, attaches a SubjectPresenter and fires four requests at once.
 * Results come back through the OtherMvpView callbacks, and each one copies its data into a field
 * and updates views. The grouped list needs two answers, a content map and a dictionary of
 * category names, so showSuccess and other each store theirs and call loadContentData, which
 * builds rows only when both are present, in whichever order they arrive. Clicks open PlayActivity
 * for a top slot, jump to the top and notify MainActivity, or go back.
 */
package com.belvoza.taozhischool.fragment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.adapter.SubjectContentAdapter;
import com.belvoza.taozhischool.adapter.SubjectLiveAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.bean.SubjectContentBean;
import com.belvoza.taozhischool.bean.SubjectContentListBean;
import com.belvoza.taozhischool.bean.SubjectLiveBean;
import com.belvoza.taozhischool.event.MainTopVisibleEvent;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.presenter.SubjectPresenter;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.view.FocusNestedScrollview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SubjectFragment extends BaseFragment implements OtherMvpView{
    @BindView(R.id.scrollView)
    FocusNestedScrollview scrollView;
    /**
     * Read from App in init, and its codes are sent with every request, so it must be non-null by
     * then or init fails on the first getter.
     */
    private ChoiceGradeBean choiceGradeBean;
    @BindView(R.id.iv_top_cover1)
    ImageView ivTopCover1;
    @BindView(R.id.iv_top_cover2)
    ImageView ivTopCover2;
    @BindView(R.id.iv_top_cover3)
    ImageView ivTopCover3;
    @BindView(R.id.iv_top_cover4)
    ImageView ivTopCover4;
    @BindView(R.id.iv_top_cover5)
    ImageView ivTopCover5;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_top_title1)
    TextView tvTopTitle1;
    @BindView(R.id.tv_top_title2)
    TextView tvTopTitle2;
    @BindView(R.id.tv_top_title3)
    TextView tvTopTitle3;
    @BindView(R.id.tv_top_title4)
    TextView tvTopTitle4;
    @BindView(R.id.tv_top_title5)
    TextView tvTopTitle5;
    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.rv_list)
    RecyclerView rvContent;
    @BindView(R.id.ll_top_item1)
    LinearLayout llTopItem1;
    @BindView(R.id.ll_top_item2)
    LinearLayout llTopItem2;
    @BindView(R.id.ll_top_item3)
    LinearLayout llTopItem3;
    @BindView(R.id.ll_top_item4)
    LinearLayout llTopItem4;
    @BindView(R.id.ll_top_item5)
    LinearLayout llTopItem5;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_follow_heart)
    LinearLayout llFollowHeart;
    /**
     * Items behind the five top slots, at indexes 0 to 4; onViewClicked reads this same list, so
     * it has to match what refresh displayed.
     */
    private List<HotRankBean.DataBean> topBeans = new ArrayList<>();
    private SubjectPresenter presenter;
    private int subjectId;
    private SubjectLiveAdapter liveAdapter;
    /**
     * Like contentBeans, this list is cleared and refilled in place and never reassigned after
     * initData, because it is the object handed to the adapter.
     */
    private List<SubjectLiveBean> liveBeans;
    private SubjectContentAdapter contentAdapter;
    private List<SubjectContentListBean> contentBeans;
    /**
     * Shared by the five top slots: it scales a slot from 1 to 1.03 when it gains focus and back
     * to 1 when it loses it.
     */
    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                AnimalUtil.scaleAnimator(v, 1f, 1.03f);
            } else {
                AnimalUtil.scaleAnimator(v, 1.03f, 1f);
            }
        }
    };
    /**
     * The shown way to supply subjectId; a fragment built with the plain constructor has no
     * arguments, so getArguments() returns null in init and reading the id throws.
     */
    public static SubjectFragment newInstance(int subjectId) {
        SubjectFragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_subject;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Both values have to be set before initView and initData run, and before the requests
        // below, which send them.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        subjectId = getArguments().getInt("subjectId");
        initView();
        initData();
        // attachView runs before any request is sent, and the four requests are issued back to
        // back without waiting for each other.
        presenter = new SubjectPresenter();
        presenter.attachView(this);
        // One dialog covers all four requests, but only refresh and loadMore hide it, so it closes
        // when the first of the top or live results arrives.
        showLoadingDialog();
        // 请求科目对应的最新更新
        presenter.getLatestUpdate(1, 5, choiceGradeBean.getXdCode(),
                choiceGradeBean.getCbCode(), 4, choiceGradeBean.getNjCode(), subjectId, "updatedAt", "desc");
        // 科目内容数据
        presenter.getContentData(choiceGradeBean.getXdCode(), choiceGradeBean.getCbCode(),
                choiceGradeBean.getNjCode(), subjectId);
        // Loads the category names that loadContentData uses to label the keys of the content map.
        presenter.getDictionary(subjectId, choiceGradeBean.getNjCode());
        // 科目直播
        presenter.getLiveData(choiceGradeBean.getXdCode(), choiceGradeBean.getCbCode(),
                choiceGradeBean.getNjCode(), null, subjectId);
    }

    private void initView() {
        llTopItem1.setOnFocusChangeListener(onFocusChangeListener);
        llTopItem2.setOnFocusChangeListener(onFocusChangeListener);
        llTopItem3.setOnFocusChangeListener(onFocusChangeListener);
        llTopItem4.setOnFocusChangeListener(onFocusChangeListener);
        llTopItem5.setOnFocusChangeListener(onFocusChangeListener);
        // 上部返回
        llTop.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The back control scales to 1.1 and turns its label white while focused, then
                // restores the scale and the fixed label colour when focus leaves.
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(v, 1f, 1.1f);
                    tvTop.setTextColor(Color.WHITE);
                } else {
                    AnimalUtil.scaleAnimator(v, 1.1f, 1f);
                    tvTop.setTextColor(Color.parseColor("#ff929fea"));
                }
            }
        });
        // Same 1 to 1.1 scale as the back control, without a colour change.
        llFollowHeart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.1f);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.1f, 1f);
                }
            }
        });
    }

    private void initData() {
        liveBeans = new ArrayList<>();
        liveAdapter = new SubjectLiveAdapter(getContext(), R.layout.item_subject_live,
                liveBeans);
        // Live items scroll sideways, while content rows below stack vertically.
        rvLive.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvLive.setAdapter(liveAdapter);
        // 分类列表
        contentBeans = new ArrayList<>();
        contentAdapter = new SubjectContentAdapter(getContext(),
                R.layout.item_subject_content, contentBeans);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(contentAdapter);
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        // Replaces the list instead of appending, so a repeat call shows only the newest items.
        topBeans.clear();
        topBeans.addAll((Collection<HotRankBean.DataBean>)obj);
        // All five slots are hidden first, then each nested check shows one more. With 3 items,
        // slots 1 to 3 are visible and slots 4 and 5 stay hidden, and any item after the fifth is
        // ignored. INVISIBLE keeps the empty slots' space in the layout.
        llTopItem1.setVisibility(View.INVISIBLE);
        llTopItem2.setVisibility(View.INVISIBLE);
        llTopItem3.setVisibility(View.INVISIBLE);
        llTopItem4.setVisibility(View.INVISIBLE);
        llTopItem5.setVisibility(View.INVISIBLE);
        if (topBeans.size() > 0) {
            llTopItem1.setVisibility(View.VISIBLE);
            tvTopTitle1.setText(topBeans.get(0).getTitle());
            // Only the first cover goes through ImgUtil.getImgDefault, while the other four use
            // getImg512; default_chang is the placeholder image passed to LoadImgUtil.
            LoadImgUtil.loadImg(ImgUtil.getImgDefault(topBeans.get(0).getCover()), ivTopCover1, R.mipmap.default_chang);
            if (topBeans.size() > 1) {
                llTopItem2.setVisibility(View.VISIBLE);
                tvTopTitle2.setText(topBeans.get(1).getTitle());
                LoadImgUtil.loadImg(ImgUtil.getImg512(topBeans.get(1).getCover()), ivTopCover2, R.mipmap.default_chang);
                if (topBeans.size() > 2) {
                    llTopItem3.setVisibility(View.VISIBLE);
                    tvTopTitle3.setText(topBeans.get(2).getTitle());
                    LoadImgUtil.loadImg(ImgUtil.getImg512(topBeans.get(2).getCover()), ivTopCover3, R.mipmap.default_chang);
                    if (topBeans.size() > 3) {
                        llTopItem4.setVisibility(View.VISIBLE);
                        tvTopTitle4.setText(topBeans.get(3).getTitle());
                        LoadImgUtil.loadImg(ImgUtil.getImg512(topBeans.get(3).getCover()), ivTopCover4, R.mipmap.default_chang);
                        if (topBeans.size() > 4) {
                            llTopItem5.setVisibility(View.VISIBLE);
                            tvTopTitle5.setText(topBeans.get(4).getTitle());
                            LoadImgUtil.loadImg(ImgUtil.getImg512(topBeans.get(4).getCover()), ivTopCover5, R.mipmap.default_chang);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void loadMore(Object obj) {
        hideLoadingDialog();
        // Replaces the live list wholesale and redraws every row.
        liveBeans.clear();
        liveBeans.addAll((Collection<SubjectLiveBean>)obj);
        liveAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccess(Object obj) {
        // Keys are category ids held as strings, and getName parses them back to int.
        contentMap = (Map<String, List<SubjectContentBean>>) obj;
        loadContentData();
    }

    private Map<String, List<SubjectContentBean>> contentMap;
    private List<CategoryBean.ChildrenBean> contentDictionaries;

    @Override
    public void other(Object... objs) {
        // Only objs[0] is read; an empty array throws ArrayIndexOutOfBoundsException.
        contentDictionaries = (List<CategoryBean.ChildrenBean>) objs[0];
        loadContentData();
    }

    private void loadContentData() {
        // Whichever of showSuccess and other comes second fills the list, and the first call does
        // nothing. Any later call to either rebuilds the whole list from the two stored fields.
        if (contentMap != null && contentDictionaries != null) {
            contentBeans.clear();
            for (Map.Entry<String, List<SubjectContentBean>> item : contentMap.entrySet()) {
                String name = getName(item.getKey());
                // Keys with no matching dictionary id get the fallback name and are dropped. For
                // example, keys "3" and "9" with a dictionary holding only id 3 produce a single
                // row.
                if (!"未知".equals(name)) {
                    contentBeans.add(new SubjectContentListBean(item.getKey(), name, item.getValue()));
                }
            }
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Searches the dictionary linearly by numeric id, and the first match wins. No match returns
     * the fallback string that loadContentData filters on, and a key that is not an integer makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String getName(String key) {
        int id = Integer.parseInt(key);
        for (CategoryBean.ChildrenBean item : contentDictionaries) {
            if (item.getId() == id) {
                return item.getName();
            }
        }
        return "未知";
    }

    @OnClick({R.id.ll_top_item1, R.id.ll_top_item2, R.id.ll_top_item3, R.id.ll_top_item4, R.id.ll_top_item5, R.id.ll_follow_heart, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_item1:// 第一个
                // Each size guard stops a slot from reading past the list; for example, a click on
                // slot 4 does nothing when only 3 items loaded.
                if (topBeans.size() > 0) {
                    PlayActivity.startActivity(getContext(), topBeans.get(0).getOpenId());
                }
                break;
            case R.id.ll_top_item2:// 第二个
                if (topBeans.size() > 1) {
                    PlayActivity.startActivity(getContext(), topBeans.get(1).getOpenId());
                }
                break;
            case R.id.ll_top_item3:// 第三个
                if (topBeans.size() > 2) {
                    PlayActivity.startActivity(getContext(), topBeans.get(2).getOpenId());
                }
                break;
            case R.id.ll_top_item4:// 第四个
                if (topBeans.size() > 3) {
                    PlayActivity.startActivity(getContext(), topBeans.get(3).getOpenId());
                }
                break;
            case R.id.ll_top_item5:// 第五个
                if (topBeans.size() > 4) {
                    PlayActivity.startActivity(getContext(), topBeans.get(4).getOpenId());
                }
                break;
            case R.id.ll_follow_heart:
                // Scrolls this page to the top and posts the event that shows the main top bar,
                // then hands over to MainActivity. The cast requires this fragment to be hosted by
                // MainActivity.
                scrollView.fullScroll(View.FOCUS_UP);
                EventBus.getDefault().post(new MainTopVisibleEvent(true));
                ((MainActivity) getActivity()).selFollowHeart();
                break;
            case R.id.ll_top:
                // Leaves back navigation to the activity instead of handling it in this fragment.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void moveTop() {
        // Jumps straight to the origin, unlike the follow-heart click, which goes through
        // fullScroll.
        scrollView.scrollTo(0, 0);
    }
}
