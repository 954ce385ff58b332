/*
 * Shows a category browser with a vertical category list, a horizontal row of sub-category
 * indicators, and a four-column grid of content loaded through the presenter. Every selection
 * change goes through choicePos: a new category rebuilds the indicator row and fetches, while a
 * new indicator in the same category only re-highlights and fetches. The presenter answers through
 * refresh, which replaces the grid items and toggles the empty image. EventBus subscriptions,
 * registered in init and removed in onDestroy, keep the grade label, the login label and the
 * category list in step with App state.
 */
package com.belvoza.taozhischool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.CategoryContentAdapter;
import com.belvoza.taozhischool.adapter.CategoryDetailAdapter;
import com.belvoza.taozhischool.adapter.CategoryIndicatorAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.event.CategoryGetEvent;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.event.LoginEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.CategoryDetailPresenter;
import com.belvoza.taozhischool.view.FocusKeepRecyclerView;
import com.belvoza.taozhischool.view.IconTextHView;
import com.belvoza.taozhischool.view.TurnNextRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryDetailActivity extends BaseActivity implements CommonMvpView {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_indicator)
    FocusKeepRecyclerView rvIndicator;
    @BindView(R.id.rv_content)
    TurnNextRecyclerView rvContent;
    @BindView(R.id.itv_grade)
    IconTextHView itvGrade;
    @BindView(R.id.itv_login)
    IconTextHView itvLogin;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Both start at -1, a value no row has, so the first choicePos call never matches them and
     * always builds the indicators and fetches.
     */
    private int catePos = -1, indicatorPos = -1;
    private List<CategoryBean> categoryBeans;
    private CategoryDetailAdapter categoryAdapter;
    private List<CategoryBean.ChildrenBean> indicatorBeans;
    private CategoryIndicatorAdapter indicatorAdapter;
    private List<HotRankBean.DataBean> contentBeans;
    private CategoryContentAdapter contentAdapter;
    private CategoryDetailPresenter presenter;
    private ChoiceGradeBean choiceGradeBean;
    private LoginBean loginBean;

    /**
     * The positions travel as intent extras, and init reads them back with 0 as the default.
     */
    public static void startActivity(Context context, int catePos, int indicatorPos) {
        context.startActivity(new Intent(context, CategoryDetailActivity.class)
                .putExtra("catePos", catePos)
                .putExtra("indicatorPos", indicatorPos));
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_category_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        loginBean = App.getInstance().getLoginBean();

        // The presenter is attached, and the views and adapters are built, before choicePos runs,
        // because choicePos uses the adapters and lists and its fetch goes through the presenter.
        presenter = new CategoryDetailPresenter();
        presenter.attachView(this);

        initView();
        initData();

        EventBus.getDefault().register(this);

        int catePos = getIntent().getIntExtra("catePos", 0);
        int indicatorPos = getIntent().getIntExtra("indicatorPos", 0);
        // Because this.catePos is still -1, the full branch runs. For example, extras 2 and 1
        // highlight category 2, rebuild its indicators, select indicator 1 and fetch.
        choicePos(catePos, indicatorPos);
        rvCategory.scrollToPosition(catePos);
        // This reads the field that choicePos has just set, not the local extra, though both hold
        // the same value after the full branch.
        rvIndicator.scrollToPosition(this.indicatorPos);
    }

    private void initView() {
        rvIndicator.setCanFocusOutHorizontal(false);
        // The grade label is shown as xdName/njName, and the GradeChangeEvent handler rebuilds it
        // the same way.
        itvGrade.setTitle(choiceGradeBean.getXdName() + "/" + choiceGradeBean.getNjName());
        if (loginBean != null) {
            itvLogin.setTitle("已登录");
        }
    }

    private void initData() {
        // The field and the adapter share this list object, so when the CategoryGetEvent handler
        // clears and refills it, the adapter shows the new rows.
        categoryBeans = App.getInstance().getCateBeans();
        categoryAdapter = new CategoryDetailAdapter(this, R.layout.item_cate_detail_left, categoryBeans);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A category click always asks for indicator 0. Clicking the current category
                // therefore resets its indicator to 0 and fetches, or does nothing if 0 is already
                // selected.
                choicePos(position, 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        indicatorBeans = new ArrayList<>();
        indicatorAdapter = new CategoryIndicatorAdapter(this, R.layout.item_main_indicator, indicatorBeans);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... data) {
                // The adapter passes the clicked indicator position as data[0], and the current
                // category is kept.
                choicePos(catePos, (int) data[0]);
            }
        });

        contentBeans = new ArrayList<>();
        contentAdapter = new CategoryContentAdapter(this, R.layout.item_category_content, contentBeans);
        rvContent.setLayoutManager(new GridLayoutManager(this, 4));
        rvContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes contentBeans, the same list the adapter draws from, so the
                // tapped cell and the opened item match.
                PlayActivity.startActivity(CategoryDetailActivity.this, contentBeans.get(position).getOpenId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Compares the requested positions with the stored ones. A category change wins and ignores
     * whether the indicator also changed, and a call that matches both does nothing and makes no
     * request.
     */
    private void choicePos(int catePos, int indicatorPos) {
        if (this.catePos != catePos) {
            this.catePos = catePos;
            categoryAdapter.setCurPos(this.catePos);
            // Every row is notified so that both the old and the new highlighted category redraw.
            categoryAdapter.notifyItemRangeChanged(0, categoryBeans.size());

            indicatorBeans.clear();
            // Position 0 is always this added entry with id 0, so indicator position p maps to
            // child p-1. For example, with children [A, B], position 2 selects B.
            indicatorBeans.add(new CategoryBean.ChildrenBean(0, "全部"));
            indicatorBeans.addAll(categoryBeans.get(this.catePos).getChildren());
            this.indicatorPos = indicatorPos;
            indicatorAdapter.setSelPos(this.indicatorPos);
            indicatorAdapter.notifyDataSetChanged();
            rvIndicator.setFocusPos(this.indicatorPos);

            getData();
            // Returning here keeps the indicator check below from sending a second request in the
            // same call.
            return;
        }

        if (this.indicatorPos != indicatorPos) {
            this.indicatorPos = indicatorPos;
            indicatorAdapter.setSelPos(this.indicatorPos);
            indicatorAdapter.notifyItemRangeChanged(0, indicatorBeans.size());
            getData();
        }
    }

    private void getData() {
        // The loading dialog is hidden in refresh when the presenter delivers results.
        showLoadingDialog();
        // Only the grade codes, the category id and the indicator id vary between calls (the
        // indicator id is 0 for the added first entry). The 1, 50, 4 and sort arguments are fixed.
        presenter.getCateContent(1, 50, choiceGradeBean.getXdCode(), choiceGradeBean.getCbCode(),
                4, choiceGradeBean.getNjCode(), categoryBeans.get(catePos).getId(), indicatorBeans.get(indicatorPos).getId(),
                "updatedAt", "desc");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeChangeEvent event) {
        // Only the label is updated, and the grid already loaded is not fetched again.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        itvGrade.setTitle(choiceGradeBean.getXdName() + "/" + choiceGradeBean.getNjName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryGetEvent event) {
        // A null list is ignored and the current categories stay.
        if (event.getBeans() == null)
            return;

        categoryBeans.clear();
        categoryBeans.addAll(event.getBeans());
        categoryAdapter.notifyDataSetChanged();
        // reset the positions so that choicePos reloads the first category
        catePos = -1;
        indicatorPos = -1;
        // Category 0 with indicator 0 is reloaded from the refilled list.
        choicePos(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        loginBean = App.getInstance().getLoginBean();
        // Only the text changes on a login event, and nothing is set back when the user is logged
        // out.
        itvLogin.setTitle("已登录");
    }

    @OnClick({R.id.itv_back, R.id.itv_search, R.id.itv_grade, R.id.itv_login, R.id.itv_open_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.itv_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.itv_open_vip:
                // The check reads App's current login state, not the loginBean field, so it sees a
                // login that happened elsewhere.
                if (App.getInstance().getLoginBean() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }

                startActivity(OpenVipActivity.class);
                break;
            case R.id.itv_grade:
                startActivity(GradeActivity.class);
                break;
            case R.id.itv_login:
                if (App.getInstance().getLoginBean() == null)
                    startActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        contentBeans.clear();
        contentBeans.addAll((Collection<? extends HotRankBean.DataBean>) data);
        contentAdapter.notifyDataSetChanged();
        if (contentBeans.isEmpty())
            ivEmpty.setVisibility(View.VISIBLE);
        else
            ivEmpty.setVisibility(View.GONE);
    }

    @Override
    public void loadMore(Object data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // moving up out of the content grid returns focus to the selected indicator
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (rvContent.hasFocus()) {
                // The search starts from the grid's currently focused child and looks for the next
                // view above it.
                View nextFocus = rvContent.findFocus().focusSearch(View.FOCUS_UP);
                // An upward target with id ll_c is left to the default handling, as is any while the
                // selected indicator is scrolled out. Any other target is replaced by the selected
                // indicator, and the key is consumed.
                View indicator = rvIndicator.getLayoutManager().findViewByPosition(indicatorPos);
                if (nextFocus != null && nextFocus.getId() != R.id.ll_c && indicator != null) {
                    indicator.requestFocus();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering only when registered keeps teardown correct even if init never reached the
        // register call.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
