/*
 * A search screen where the query is typed on an on-screen key grid instead of a system keyboard.
 * Each key tap appends to tvInput, and every text change resets page to 1 and asks the presenter
 * for content in the selected category. Tapping a category runs the same query but with a loading
 * dialog. Results come back through refresh, which fills the category column, and loadMore, which
 * fills the result grid. curPos, page and the two bean lists are shared by all the listeners, and
 * the grade chosen in App supplies the grade codes for every query.
 */
package com.belvoza.taozhischool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.SearchContentAdapter;
import com.belvoza.taozhischool.adapter.SearchIndicatorAdapter;
import com.belvoza.taozhischool.adapter.SearchNumAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.SearchContentBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.SearchPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

//搜索
public class SearchActivity extends BaseActivity implements CommonMvpView {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.rv_num)
    RecyclerView rvNum;
    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Created and attached in init before any listener can fire, so every query path finds it
     * ready.
     */
    private SearchPresenter presenter;
    private ChoiceGradeBean choiceGradeBean;
    /**
     * false shows the letter grid, which is the first one loadNumData builds; the tv_num click
     * flips it.
     */
    private boolean isNumInput;//是否为数字输入
    /**
     * page is set to 1 before each call to getSearchContent, so the starting 0 is never sent;
     * pageSize stays 20.
     */
    private int page, pageSize = 20;
    /**
     * Reused across grid switches: loadNumData clears and refills this same list, and the click
     * listener reads the key text from it by position.
     */
    private List<String> numBeans = new ArrayList<>();
    /**
     * Position 0 is always the "全部" entry with id 0, so a position here maps directly to the
     * category id sent to the presenter.
     */
    private List<CategoryBean> indicatorBeans;
    private List<SearchContentBean.DataBean> contentBeans;
    private SearchNumAdapter numAdapter;
    private SearchIndicatorAdapter indicatorAdapter;
    private SearchContentAdapter contentAdapter;

    /**
     * 26 keys in a 5-column grid give 6 rows, with Z alone on the last row.
     */
    private String[] letterKeys = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",};
    /**
     * 12 keys in a 3-column grid give 4 full rows; the "*" entries are appended to the input like
     * any other key.
     */
    private String[] digitKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9","*", "0","*"};

    /**
     * Index of the selected category row, starting at 0 ("全部"); the text watcher reuses it so
     * typing keeps the current category.
     */
    private int curPos;

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read once here; its grade codes go into every content query.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        presenter = new SearchPresenter();
        presenter.attachView(this);
        // Must run before the block below, because initView creates indicatorBeans and
        // indicatorAdapter.
        initView();
        loadNumData();
        // Without cached categories the list stays empty until refresh fills it, and
        // getSearchContent returns early until then.
        if(App.getInstance().getCateBeans()!=null){
            indicatorBeans.clear();
            indicatorBeans.add(new CategoryBean(0, "全部"));
            indicatorBeans.addAll(App.getInstance().getCateBeans());
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    private void loadNumData() {
        // tvNum shows the label of the other mode: "拼" while digits are shown, "123" while letters
        // are shown.
        if (isNumInput) {
            tvNum.setText("拼");
            numBeans.clear();
            numBeans.addAll(Arrays.asList(digitKeys));
            // A new adapter is built on each switch, so the click listener below is attached again
            // every time.
            numAdapter = new SearchNumAdapter(this, R.layout.item_search_num2, numBeans);
            rvNum.setLayoutManager(new GridLayoutManager(this, 3));
            rvNum.setAdapter(numAdapter);
        } else {
            tvNum.setText("123");
            numBeans.clear();
            numBeans.addAll(Arrays.asList(letterKeys));
            numAdapter = new SearchNumAdapter(this, R.layout.item_search_num, numBeans);
            rvNum.setLayoutManager(new GridLayoutManager(this, 5));
            rvNum.setAdapter(numAdapter);
        }

        numAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                String input = tvInput.getText().toString();
                // Caps the query at 12 characters: at 11, one more tap makes 12, and later taps
                // are ignored.
                if (input.length() < 12) {
                    // setText fires the text watcher, so each key tap also starts a search.
                    tvInput.setText(input + numBeans.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void initView() {
        //专题栏数据
        indicatorBeans = new ArrayList<>();
        indicatorAdapter = new SearchIndicatorAdapter(this, R.layout.item_search_indicator, indicatorBeans);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvIndicator.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // A category tap always starts from the first page.
                page = 1;
                getSearchContent(position, true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        //内容栏数据
        contentBeans = new ArrayList<>();
        contentAdapter = new SearchContentAdapter(this, R.layout.item_search_content, contentBeans);
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        rvContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the play screen with the openId of the tapped result.
                PlayActivity.startActivity(SearchActivity.this, contentBeans.get(position).getOpenId());//播放页
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        tvInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including delete and clear; when the input becomes empty,
                // getSearchContent returns before querying.
                page = 1;
                // Passes false, so typing searches without the loading dialog.
                getSearchContent(curPos, false);
            }
        });
    }

    //获取搜索内容
    private void getSearchContent(int pos, boolean isShowDialog) {
        // The highlight moves before the checks below, so the tapped row is highlighted even when
        // no query is sent.
        curPos = pos;
        indicatorAdapter.setCurPos(curPos);
        indicatorAdapter.notifyItemRangeChanged(0, indicatorBeans.size());
        // Stops when pos is outside the list, for example pos 0 while no categories have loaded
        // yet.
        if (indicatorBeans.size() <= pos) {
            return;
        }
        String input = tvInput.getText().toString();
        if (input.isEmpty()) {
            return;
        }
        if (isShowDialog) {
            showLoadingDialog();
        }
        // Example: input "AB" in the first category after "全部" sends that category's id with page
        // 1 and pageSize 20.
        presenter.getContentData(input, indicatorBeans.get(pos).getId(), "4",
                choiceGradeBean.getNjCode(), choiceGradeBean.getXdCode(), page, pageSize);
    }

    @OnClick({R.id.itv_back, R.id.iv_del, R.id.iv_clear, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_num:
                // Flips the mode, then rebuilds the grid with the other key set.
                isNumInput = !isNumInput;
                loadNumData();
                break;
            case R.id.itv_back:
                finish();
                break;
            case R.id.iv_del:
                String input = tvInput.getText().toString();
                if (!input.isEmpty()) {
                    // Drops the last character, so "AB" becomes "A"; the watcher then searches
                    // again.
                    tvInput.setText(input.substring(0, input.length() - 1));
                }
                break;
            case R.id.iv_clear:
                // Empties the input; the watcher fires, but no query is sent for an empty string.
                tvInput.setText("");
                break;
        }
    }

    /**
     * Replaces the category list with "全部" followed by data. data must be a collection of
     * CategoryBean or the addAll cast fails.
     */
    @Override
    public void refresh(Object data) {
        hideLoadingDialog();
        //分类数据
        indicatorBeans.clear();
        indicatorBeans.add(new CategoryBean(0, "全部"));
        indicatorBeans.addAll((Collection<? extends CategoryBean>) data);
        indicatorAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the content list rather than appending to it. data must be a collection of
     * SearchContentBean.DataBean.
     */
    @Override
    public void loadMore(Object data) {
        hideLoadingDialog();
        //内容列表
        contentBeans.clear();
        contentBeans.addAll((Collection<? extends SearchContentBean.DataBean>) data);
        contentAdapter.notifyDataSetChanged();
        //空布局
        if (contentBeans.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
    }
}
