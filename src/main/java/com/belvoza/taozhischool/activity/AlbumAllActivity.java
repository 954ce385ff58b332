/*
 * Screen showing an album's catalog entries in rvIndicator and the content items of the selected
 * entry in rvMovie. The catalog list arrives as an Intent extra written by startActivity.
 * Selecting an entry through selPos resets paging and asks PlayPresenter for page 1, and loadMore
 * fills the content list with each batch it receives. Tapping a content item either posts a
 * ChangePlayPosEvent carrying the catalog and item positions and then closes the screen, or shows
 * a toast when the user has not paid and the item is not free to view.
 */
package com.belvoza.taozhischool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.AlbumContentAdapter;
import com.belvoza.taozhischool.adapter.AlbumIndicatorAdapter;
import com.belvoza.taozhischool.bean.AlbumCatalogBean;
import com.belvoza.taozhischool.bean.AlbumContentBean;
import com.belvoza.taozhischool.event.ChangePlayPosEvent;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.presenter.PlayPresenter;
import com.belvoza.taozhischool.util.ToastUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumAllActivity extends BaseActivity implements OtherMvpView {

    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.rv_movie)
    RecyclerView rvMovie;

    private List<AlbumCatalogBean.DataBean> indicatorBeans;
    private AlbumIndicatorAdapter indicatorAdapter;
    private List<AlbumContentBean.DataBean> contentBeans;
    private AlbumContentAdapter contentAdapter;
    /**
     * -1 means nothing is selected yet, so the first selPos(0) call in init is not skipped by the
     * equality check.
     */
    private int curPos = -1;
    private final int pageSize = 20;
    /**
     * The next page to request. It is reset to 1 on each catalog change and advanced after every
     * loaded batch.
     */
    private int page = 1;
    private PlayPresenter presenter;
    private String openId;
    private boolean isPay;

    public static void startActivity(Context context, List<AlbumCatalogBean.DataBean> albumCateBeans, String openId, boolean isPay) {
        // The list is cast to Serializable for the extra, so the caller must pass a serializable
        // List implementation such as ArrayList.
        context.startActivity(new Intent(context, AlbumAllActivity.class).putExtra("albumCateBeans", (Serializable) albumCateBeans).putExtra("openId", openId).putExtra("isPay", isPay));
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_albun_all;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        indicatorBeans = (List<AlbumCatalogBean.DataBean>) getIntent().getSerializableExtra("albumCateBeans");
        isPay = getIntent().getBooleanExtra("isPay", false);
        indicatorAdapter = new AlbumIndicatorAdapter(this, R.layout.item_album_all_indicator, indicatorBeans);
        rvIndicator.setLayoutManager(new LinearLayoutManager(this));
        rvIndicator.setAdapter(indicatorAdapter);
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
        contentBeans = new ArrayList<>();
        contentAdapter = new AlbumContentAdapter(this, R.layout.item_album_all_movie, contentBeans);
        rvMovie.setLayoutManager(new LinearLayoutManager(this));
        rvMovie.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Paying users may open any item, while others may open only items flagged free.
                // The event carries both indexes, for example catalog entry 2 and item 5 within
                // it.
                if (isPay || contentBeans.get(position).isFreeView()) {
                    EventBus.getDefault().post(new ChangePlayPosEvent(curPos, position));
                    finish();
                } else {
                    ToastUtil.showMessage("您还没有观看权限，请开通VIP");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        presenter = new PlayPresenter();
        presenter.attachView(this);
        // Loads the first catalog entry's content as soon as the screen opens.
        selPos(0);
    }

    private void selPos(int pos) {
        // A tap on the entry that is already selected returns here, which avoids a duplicate
        // request and a reset of the content list.
        if (curPos == pos) {
            return;
        }
        showLoadingDialog();
        curPos = pos;
        indicatorAdapter.setCurPos(curPos);
        // Every row is rebound so that both the previously highlighted entry and the newly
        // highlighted one update.
        indicatorAdapter.notifyItemRangeChanged(0, indicatorBeans.size());

        // Starting again at page 1 makes loadMore clear the old entry's items when the first batch
        // arrives.
        page = 1;
        getContentData();
    }


    private void getContentData() {
        // Requests pageSize items from page number page for the selected catalog entry's id, with
        // false passed through to the presenter unchanged.
        presenter.getContent(openId, page, pageSize, false, this.indicatorBeans.get(curPos).getId());
    }

    @OnClick(R.id.itv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
        }
    }

    @Override
    public void refresh(Object data) {

    }

    @Override
    public void loadMore(Object data) {
        // Receives one page of content items. On page 1 the list is cleared first, and page is
        // then advanced so the next request asks for the following page.
        hideLoadingDialog();
        if (page == 1) {
            contentBeans.clear();
        }
        page++;
        int start = contentBeans.size();
        contentBeans.addAll((List<AlbumContentBean.DataBean>) data);
        // Worked example: with 20 items already shown and 20 more arriving, start is 20 and rows
        // 20 to 39 are reported as inserted. When start is 0 (a first page) the whole adapter is
        // refreshed instead.
        if (start == 0) {
            contentAdapter.notifyDataSetChanged();
        } else {
            contentAdapter.notifyItemRangeInserted(start, contentBeans.size() - start);
        }
    }

    @Override
    public void other(Object... objs) {

    }
}
