/*
 * Shows the logged-in user's watch history as a four-column grid. init builds the adapter over the
 * beans list, attaches a VideoHistoryPresenter and asks for the first page with the stored access
 * token. The presenter answers through refresh, which swaps the list contents and toggles the
 * empty image. loadMore does nothing, so this screen never adds a later page.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.VideoHistoryAdapter;
import com.belvoza.taozhischool.bean.HistoryBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.VideoHistoryPresenter;
import com.belvoza.taozhischool.view.TurnNextRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Grid of the logged-in user's watch history. Only the first page is requested.
 */
public class VideoHistoryFragment extends BaseFragment implements CommonMvpView {
    @BindView(R.id.list)
    TurnNextRecyclerView list;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private VideoHistoryAdapter adapter;
    private VideoHistoryPresenter presenter;
    private LoginBean loginBean;
    private List<HistoryBean> beans;

    @Override
    protected int getContentId() {
        return R.layout.fragment_video_bought;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Read once here; a null login bean makes the getData call below throw a
        // NullPointerException, so this screen needs a logged-in user.
        loginBean = App.getInstance().getLoginBean();
        beans = new ArrayList<HistoryBean>();
        adapter = new VideoHistoryAdapter(getContext(), R.layout.item_video_manager, beans);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        presenter = new VideoHistoryPresenter();
        presenter.attachView(this);
        showLoadingDialog();
        // Fixed page 1 with 20 items, so a history of 25 entries shows its first 20.
        presenter.getData(loginBean.getAccess_token(), 1, 20);
    }

    @Override
    public void refresh(Object obj) {
        // The loading dialog opened in init closes on the first result.
        hideLoadingDialog();
        beans.clear();
        // obj must be a Collection of HistoryBean; a null obj makes addAll throw. beans is cleared
        // and refilled in place, so the list object init gave the adapter stays the same.
        beans.addAll((Collection<HistoryBean>) obj);
        adapter.notifyDataSetChanged();
        // The empty image shows only when the answer held no items.
        ivEmpty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(Object obj) {

    }
}
