/*
 * Lists category tags, with row curPos marked as selected by its background and white text. Focus
 * scales a row to 1.1, hides its v_diver divider, whitens the text and centers the row. On blur
 * the row scales back, and the divider reappears only when that animation reports through its
 * callback. The text color is reset right away to the selected or normal color. Pressing right
 * from any row sends focus to rl_video.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 分类标签列表
 */
public class CategoryDetailAdapter extends CommonAdapter<CategoryBean> {

    /**
     * Index of the selected tag, 0 by default. Changing it does not redraw rows that are already
     * bound.
     */
    private int curPos;

    public CategoryDetailAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CategoryBean categoryBean, final int position) {
        holder.setText(R.id.tv_name, categoryBean.getName());
        holder.getConvertView().setBackgroundResource(position == curPos ? R.drawable.follow_item_sel_bg : R.drawable.follow_item_bg);
        holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
        holder.getConvertView().setNextFocusRightId(R.id.rl_video);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1, 1.1f);
                    // The divider stays hidden while the row is focused and while it is still
                    // shrinking.
                    holder.setVisible(R.id.v_diver, false);
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    // The divider is restored in the completion callback rather than immediately,
                    // so it shows again only after the scale-down ends.
                    AnimalUtil.scaleAnimator(view, 1.1f, 1, new OnDoSthListener() {
                        @Override
                        public void onDoSth(Object... objs) {
                            holder.setVisible(R.id.v_diver, true);
                        }
                    });
                    // This runs at once, before the shrink animation finishes.
                    holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
                }
            }
        });
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

}
