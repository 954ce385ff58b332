/*
 * Binds category names as focusable tiles tagged 2. Focus scales a tile up by ten percent and
 * switches its background and text to the focused style; losing focus restores both. A click opens
 * CategoryDetailActivity with the tile's position and 0.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.CategoryDetailActivity;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecommendSyscAdapter extends CommonAdapter<CategoryBean> {
    public RecommendSyscAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final CategoryBean bean, final int position) {
        // Same tag value as the items of RecommendRecAdapter.
        holder.getConvertView().setTag(2);
        holder.setText(R.id.tv_name, bean.getName());
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(v, 1.0f, 1.1f);
                    holder.setBackgroundRes(R.id.iv_bg, R.drawable.recommend_sysc_item_foc_bg);
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                } else {
                    AnimalUtil.scaleAnimator(v, 1.1f, 1.0f);
                    holder.setBackgroundRes(R.id.iv_bg, R.drawable.common_btn_bg100);
                    holder.setTextColorRes(R.id.tv_name, R.color.common_text_focus);
                }
            }
        });

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so the detail screen receives the
                // tile's index in this list, not a value taken from the bean.
                CategoryDetailActivity.startActivity(mContext, position, 0);
            }
        });
    }
}
