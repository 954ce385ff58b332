/*
 * Shows category content as focusable cards, each with a title and a cover image that has a
 * default_chang placeholder. Focusing a card scales it to 1.1 and scrolls it to the center of its
 * list. Losing focus scales it back to 1.0.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 分类内容列表数据
 */
public class CategoryContentAdapter extends CommonAdapter<HotRankBean.DataBean> {

    public CategoryContentAdapter(Context context, int layoutId, List<HotRankBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, HotRankBean.DataBean dataBean, final int position) {
        holder.setText(R.id.tv_title, dataBean.getTitle());
        // Covers here go through getImg512, whereas the album content list uses getImgDefault.
        String coverUrl = ImgUtil.getImg512(dataBean.getCover());
        LoadImgUtil.loadImg(coverUrl, holder.getView(R.id.iv_img), R.mipmap.default_chang);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view,1.0f,1.1f);
                    // This requires the card's direct parent to be the RecyclerView, or the cast
                    // fails.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    AnimalUtil.scaleAnimator(view,1.1f,1.0f);
                }
            }
        });
    }
}
