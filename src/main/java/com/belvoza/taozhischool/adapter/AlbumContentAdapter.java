/*
 * Binds album detail entries into a RecyclerView, one focusable card per entry. Each card shows
 * its title and a cover image, with default_chang passed as the placeholder. Focusing a card
 * scales it up to 1.05 and scrolls its list so the card moves toward the center. Losing focus
 * scales it back to 1.0.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.AlbumContentBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 专辑详情列表数据
 */
public class AlbumContentAdapter extends CommonAdapter<AlbumContentBean.DataBean> {

    public AlbumContentAdapter(Context context, int layoutId, List<AlbumContentBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, AlbumContentBean.DataBean dataBean, final int position) {
        holder.setText(R.id.tv_title, dataBean.getTitle());
        // The raw cover value is turned into a loadable URL by ImgUtil's default sizing before it
        // is handed to the loader.
        String coverUrl = ImgUtil.getImgDefault(dataBean.getCover());
        LoadImgUtil.loadImg(coverUrl, holder.getView(R.id.iv_cover), R.mipmap.default_chang);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view,1.0f,1.05f);
                    // The cast assumes the card's direct parent is the RecyclerView itself; any
                    // other parent raises ClassCastException.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    AnimalUtil.scaleAnimator(view,1.05f,1.0f);
                }
            }
        });
    }
}
