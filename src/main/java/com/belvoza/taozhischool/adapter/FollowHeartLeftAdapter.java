/*
 * Lists top-level categories and marks row curPos with the selected background and white text. A
 * focused row turns its text white and is scrolled to the center. On blur the text returns to
 * white or the normal color, depending on whether the row is selected. Pressing left from any row
 * sends focus to rl_left. Unlike the sub-category list, rows here are not scaled.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 左侧分类列表
 */
public class FollowHeartLeftAdapter extends CommonAdapter<CategoryBean> {

    /**
     * Index of the selected category, 0 by default. A new value shows only after the rows are
     * bound again.
     */
    private int curPos;

    public FollowHeartLeftAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CategoryBean dataBean, final int position) {
        holder.setText(R.id.tv_name, dataBean.getName());
        holder.getConvertView().setBackgroundResource(position == curPos ? R.drawable.follow_item_sel_bg : R.drawable.follow_item_bg);
        holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
        // This overrides left-key navigation for every row in the list, not just the first one.
        holder.getConvertView().setNextFocusLeftId(R.id.rl_left);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                    // The cast requires the row's direct parent to be the RecyclerView.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
                }
            }
        });
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }
}
