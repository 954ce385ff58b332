/*
 * Search category tabs, where curPos picks the tab drawn with the selected background and white
 * text while the others get the normal background and focus color. Focus makes any tab's text
 * white, enlarges it and hides its divider. Losing focus restores the color according to whether
 * the tab is the selected one.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//搜索分类
public class SearchIndicatorAdapter extends CommonAdapter<CategoryBean> {

    /**
     * Index of the selected tab, starting at 0, so the first tab is highlighted until setCurPos is
     * called.
     */
    private int curPos;

    public SearchIndicatorAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final CategoryBean categoryBean, final int position) {
        final View divider = holder.getView(R.id.view);
        holder.setText(R.id.tv_name, categoryBean.getName());
        holder.getConvertView().setBackgroundResource(position == curPos ? R.drawable.search_item_sel_bg : R.drawable.search_item_bg);
        holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
        // Pressing right from any tab moves focus to the view with id rl_video.
        holder.getConvertView().setNextFocusRightId(R.id.rl_video);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                    AnimalUtil.scaleAnimator(v, 1f, 1.1f);
                    divider.setVisibility(View.GONE);
                } else {
                    // position is captured at bind time, so the color chosen here reflects curPos
                    // as of the most recent bind.
                    holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
                    AnimalUtil.scaleAnimator(v, 1.1f, 1f);
                    divider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only stores the index; rows already on screen keep their old look until the adapter is
     * notified and convert runs again.
     */
    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }
}
