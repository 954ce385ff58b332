/*
 * Shows the logged-in user's bought items in a four-column grid, loaded once when the fragment
 * starts. init reads the login from App, builds the adapter, attaches a VideoBoughtPresenter and
 * calls getData with the access token, 1 and 20. The presenter answers through refresh, which
 * replaces the list and shows an empty-state image when nothing came back. loadMore does nothing,
 * so no further items are ever added.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.VideoBoughtAdapter;
import com.belvoza.taozhischool.bean.BoughtBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.VideoBoughtPresenter;
import com.belvoza.taozhischool.view.TurnNextRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VideoBoughtFragment extends BaseFragment implements CommonMvpView{
    @BindView(R.id.list)
    TurnNextRecyclerView list;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private VideoBoughtAdapter adapter;
    private VideoBoughtPresenter presenter;
    private LoginBean loginBean;
    private List<BoughtBean> beans;
    @Override
    protected int getContentId() {
        return R.layout.fragment_video_bought;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Must be non-null here, because its access token is sent with the request below.
        loginBean = App.getInstance().getLoginBean();
        initView();
        presenter = new VideoBoughtPresenter();
        presenter.attachView(this);
        showLoadingDialog();
        presenter.getData(loginBean.getAccess_token(), 1, 20);
    }

    private void initView() {
        beans = new ArrayList<BoughtBean>();
        adapter = new VideoBoughtAdapter(getContext(), R.layout.item_video_manager, beans);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        beans.clear();
        // Replaces instead of appending, so the grid shows only the latest response; the dialog
        // from init is hidden before the list is filled.
        beans.addAll((Collection<BoughtBean>) obj);
        adapter.notifyDataSetChanged();
        if (beans.isEmpty()) {
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadMore(Object obj) {

    }
}
