/*
 * Shows the logged-in user's favourites in a four-column grid and lets them be removed. init wires
 * the adapter and gives it a delete callback that turns a tile position into a favourite id for
 * presenter.cancelStore. refresh fills the grid with the first 20 favourites, and loadMore removes
 * items by id. changeEditState may run before or after init: the flag is always stored, and it
 * reaches the adapter once one exists.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.VideoStoreAdapter;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.StoreBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.VideoStorePresenter;
import com.belvoza.taozhischool.view.TurnNextRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Grid of the logged-in user's favourites. In edit mode each tile's delete button cancels that
 * favourite on the server, and loadMore then drops it from the grid.
 */
public class VideoStoreFragment extends BaseFragment implements CommonMvpView {
    @BindView(R.id.list)
    TurnNextRecyclerView list;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private VideoStoreAdapter adapter;
    private VideoStorePresenter presenter;
    private LoginBean loginBean;
    private List<StoreBean> beans;
    /**
     * Kept here too, because the activity may switch edit mode before init has run.
     */
    private boolean isEdit;

    @Override
    protected int getContentId() {
        return R.layout.fragment_video_bought;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        loginBean = App.getInstance().getLoginBean();
        beans = new ArrayList<StoreBean>();
        adapter = new VideoStoreAdapter(getContext(), R.layout.item_video_manager, beans);
        // Applies an edit state that changeEditState set before init ran.
        adapter.setEdit(isEdit);
        adapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... objs) {
                // objs[0] is the tile position, boxed as Integer, and indexes beans, so a stale
                // position makes get throw IndexOutOfBoundsException. presenter is assigned a few
                // lines below, but this callback runs only on a tap, after init has finished.
                presenter.cancelStore(loginBean.getAccess_token(), beans.get((int) objs[0]).getId());
            }
        });
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
        presenter = new VideoStorePresenter();
        presenter.attachView(this);
        showLoadingDialog();
        // Fixed page 1 with 20 items; favourites past the twentieth are not requested here.
        presenter.getData(loginBean.getAccess_token(), 1, 20);
    }

    @Override
    public void refresh(Object obj) {
        hideLoadingDialog();
        beans.clear();
        // obj must be a Collection of StoreBean, and a null obj makes addAll throw. Refilling in
        // place keeps the list object the adapter was built over.
        beans.addAll((Collection<StoreBean>) obj);
        adapter.notifyDataSetChanged();
        ivEmpty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives the id of the favourite just cancelled.
     */
    @Override
    public void loadMore(Object obj) {
        Iterator<StoreBean> iterator = beans.iterator();
        while (iterator.hasNext()) {
            // obj is unboxed and compared numerically, so every item with that id is dropped,
            // duplicates included. An id not in the list leaves beans unchanged, but the grid is
            // still rebound.
            if (iterator.next().getId() == (int) obj) {
                // Removing through the iterator rather than beans.remove avoids a
                // ConcurrentModificationException during the loop.
                iterator.remove();
            }
        }
        // Positions are captured at bind time, so every tile is rebound.
        adapter.notifyDataSetChanged();
        // After the last favourite is cancelled, for example one item becoming zero, the empty
        // image appears.
        ivEmpty.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void changeEditState(boolean isEdit) {
        this.isEdit = isEdit;
        // Before init the adapter is null, so only the field is set and init applies it later.
        if (adapter != null) {
            adapter.setEdit(isEdit);
            adapter.notifyDataSetChanged();
        }
    }
}
