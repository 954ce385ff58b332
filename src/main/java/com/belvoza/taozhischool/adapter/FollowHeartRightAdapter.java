/*
 * Lists the sub-categories of one category, with row curPos drawn as selected. Focus hides
 * v_diver, scales the row to 1.1, whitens the text and centers the row. Blur scales the row back
 * and restores the divider only in the animation's completion callback, while the text color is
 * reset at once. Pressing right from any row sends focus to rl_video.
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
 * 右侧子分类列表
 */
public class FollowHeartRightAdapter extends CommonAdapter<CategoryBean.ChildrenBean> {

    /**
     * Index of the selected sub-category, 0 by default. Rows that are already bound update only
     * after a rebind.
     */
    private int curPos;

    public FollowHeartRightAdapter(Context context, int layoutId, List<CategoryBean.ChildrenBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CategoryBean.ChildrenBean dataBean, final int position) {
        holder.setText(R.id.tv_name, dataBean.getName());
        holder.getConvertView().setBackgroundResource(position == curPos ? R.drawable.follow_item_sel_bg : R.drawable.follow_item_bg);
        holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
        holder.getConvertView().setNextFocusRightId(R.id.rl_video);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The divider is hidden before the scale-up starts, so it never shows under
                    // the enlarged row.
                    holder.setVisible(R.id.v_diver, false);
                    AnimalUtil.scaleAnimator(view, 1, 1.1f);
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.1f, 1, new OnDoSthListener() {
                        @Override
                        public void onDoSth(Object... objs) {
                            // Runs once the scale-down animation reports completion, not at the
                            // moment focus is lost.
                            holder.setVisible(R.id.v_diver, true);
                        }
                    });
                    // Example: with curPos 0, row 0 stays white after blur while row 3 returns to
                    // common_text_focus.
                    holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
                }
            }
        });
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }
}
