/*
 * Fills a grid of child-category tiles with their names. Focusing a tile swaps iv_bg to the
 * focused background, scales the tile to 1.1 and fires the no-argument listener. Losing focus
 * restores the plain background and size. Clicks are not handled here; they go through the base
 * adapter's item click listener, which CategoryAdapter sets.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 分类item
 *
 */
public class CategoryItemAdapter extends CommonAdapter<CategoryBean.ChildrenBean> {

    /**
     * Optional. When it is null, the focus notification is skipped.
     */
    private OnDoSthListener onDoSthListener;

    public CategoryItemAdapter(Context context, int layoutId, List<CategoryBean.ChildrenBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CategoryBean.ChildrenBean childrenBean, int position) {
        holder.setText(R.id.tv_name, childrenBean.getName());
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.setBackgroundRes(R.id.iv_bg, R.drawable.common_btn_foc_bg100);
                    AnimalUtil.scaleAnimator(view,1.0f,1.1f);
                    if (onDoSthListener != null) {
                        // Called with no arguments, so the receiver learns only that some tile
                        // gained focus, not which one.
                        onDoSthListener.onDoSth();
                    }
                } else {
                    holder.setBackgroundRes(R.id.iv_bg, R.drawable.common_btn_bg100);
                    AnimalUtil.scaleAnimator(view,1.1f,1.0f);
                }
            }
        });
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }
}
