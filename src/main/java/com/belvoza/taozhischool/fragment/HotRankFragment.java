/*
 * Shows a ranked list from HotRankPresenter for the grade choice held by App, with a header for
 * one chosen entry. init builds the adapter over beans, attaches the presenter, registers on
 * EventBus and requests data. refresh then replaces the list and selects row 0. Selecting a row
 * fills the header and posts a LoadMainCoverEvent with that row's cover, and the event is posted
 * again when the fragment becomes visible. A GradeChangeEvent clears the selection and requests
 * data again, and the subscription ends in onDestroyView.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.adapter.HotRankAdapter;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.event.LoadMainCoverEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.HotRankPresenter;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.view.LimitLTRBRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热播排行
 */
public class HotRankFragment extends BaseFragment implements CommonMvpView {
    @BindView(R.id.list)
    LimitLTRBRecyclerView list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qyrz)
    ImageView ivQyrz;
    private HotRankPresenter presenter;
    /**
     * Created once in initView and handed to the adapter; refresh and the click handlers read and
     * change this same instance.
     */
    private List<HotRankBean.DataBean> beans;
    private HotRankAdapter adapter;
    private ChoiceGradeBean choiceGradeBean;
    /**
     * Entry shown in the header; null before the first load and after a grade change, so
     * onHiddenChanged then posts nothing.
     */
    private HotRankBean.DataBean curHotRankBean;

    /**
     * No-op: nothing is ever appended to beans.
     */
    @Override
    public void loadMore(Object data) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts the selected cover again on becoming visible, so LoadMainCoverEvent subscribers
        // get this tab's cover; skipped while nothing is selected.
        if (!hidden && curHotRankBean != null)
            EventBus.getDefault().post(new LoadMainCoverEvent(ImgUtil.getImgDefault(curHotRankBean.getCover())));
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_hot_rank;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // Must run first so the adapter and list are set up before any refresh.
        initView();

        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        presenter = new HotRankPresenter();
        presenter.attachView(this);

        // Pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        // Hidden again only in refresh.
        showLoadingDialog();
        getData();
    }

    private void getData() {
        // Grade codes come from choiceGradeBean, so it must be set before this call; the other
        // arguments are fixed literals.
        presenter.getData(1, 10, choiceGradeBean.getXdCode(), choiceGradeBean.getCbCode(), 4, choiceGradeBean.getNjCode(), "countNum", "desc");
    }

    private void initView() {
        beans = new ArrayList<>();
        adapter = new HotRankAdapter(getActivity(), R.layout.item_hot_rank, beans);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... params) {
                // params[0] is cast to an int row position and used to index beans.
                loadPosData((int) params[0]);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Opens playback with the clicked row's openId, taking the adapter position as an
                // index into beans.
                PlayActivity.startActivity(getContext(), beans.get(position).getOpenId());
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void loadPosData(int pos) {
        // A pos outside beans throws IndexOutOfBoundsException.
        curHotRankBean = beans.get(pos);
        tvTitle.setText(curHotRankBean.getTitle());
        LoadImgUtil.loadImg(ImgUtil.getImg128(curHotRankBean.getPartnerLogo()), ivHead, R.mipmap.default_fang);
        EventBus.getDefault().post(new LoadMainCoverEvent(ImgUtil.getImgDefault(curHotRankBean.getCover())));
        tvName.setText(curHotRankBean.getPartnerName());
        // The badge is shown first and hidden only when the partner type matches neither literal;
        // a null type also ends in GONE because equals is called on the literal.
        ivQyrz.setVisibility(View.VISIBLE);
        if ("企业".equals(curHotRankBean.getPartnerType()))
            ivQyrz.setImageResource(R.mipmap.txt_qyrz);
        else if ("个人".equals(curHotRankBean.getPartnerType()))
            ivQyrz.setImageResource(R.mipmap.txt_grrz);
        else ivQyrz.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeChangeEvent event) {
        // Stops onHiddenChanged from posting the previous grade's cover until refresh selects a
        // new entry.
        curHotRankBean = null;
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        showLoadingDialog();
        getData();
    }

    @Override
    public void refresh(Object json) {
        hideLoadingDialog();
        beans.clear();
        // Unchecked cast: a non-List throws ClassCastException here, while wrong element types
        // fail only when rows are read.
        beans.addAll((List<HotRankBean.DataBean>) json);
        adapter.notifyDataSetChanged();
        // On an empty result the header keeps the previous entry's text and images.
        if (!beans.isEmpty())
            loadPosData(0);
    }

    @Override
    public void moveTop() {
        list.smoothScrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // The check avoids unregistering a subscriber that was never registered, for example when
        // init did not run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
