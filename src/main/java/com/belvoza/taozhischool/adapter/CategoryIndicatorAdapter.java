/*
 * Draws category indicators, each showing either its name or, when the name is null, an icon. The
 * selected item, selPos, gets home_indicator_item_bg, light text and a visible iv_dian dot. Both
 * focusing and clicking an item report its position to onDoSthListener, so moving focus alone
 * notifies the caller. The adapter never changes selPos itself; the caller must call setSelPos and
 * rebind for the highlight to move.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 分类指示器列数据
 */
public class CategoryIndicatorAdapter extends CommonAdapter<CategoryBean.ChildrenBean> {

    /**
     * Index of the selected item, 0 by default. Rows read it when bound and when they lose focus.
     */
    private int selPos;
    /**
     * Optional. When it is null, focus and click events are simply not reported.
     */
    private OnDoSthListener onDoSthListener;

    public CategoryIndicatorAdapter(Context context, int layoutId, List<CategoryBean.ChildrenBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CategoryBean.ChildrenBean item, final int position) {
        // A null name is the cue to hide the text and show the icon in its place.
        if (item.getName() != null) {
            holder.setVisible(R.id.tv_name, true);
            holder.setVisible(R.id.iv_icon, false);
            holder.setText(R.id.tv_name, item.getName());
        } else {
            holder.setVisible(R.id.tv_name, false);
            holder.setVisible(R.id.iv_icon, true);
        }
        // The background and both listeners are attached to rl_container rather than the convert
        // view, so that child is the view that must take focus.
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        rlContainer.setBackgroundResource(selPos == position ? R.drawable.home_indicator_item_bg : R.drawable.home_indicator_item_bg2);
        // Example: with selPos 1, item 1 gets #f1f1f1 text and every other item gets #929fea.
        holder.setTextColor(R.id.tv_name, Color.parseColor(selPos == position ? "#f1f1f1" : "#929fea"));
        rlContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.setTextColor(R.id.tv_name, Color.parseColor("#f1f1f1"));
                    // The icon image is swapped even when the icon is hidden, which keeps it in
                    // step with focus.
                    holder.setImageResource(R.id.iv_icon, R.mipmap.home_sxk_foc);
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                    if (onDoSthListener != null) {
                        // This fires on every focus gain, including when focus only passes over
                        // the item on its way elsewhere.
                        onDoSthListener.onDoSth(position);
                    }
                } else {
                    holder.setTextColor(R.id.tv_name, Color.parseColor(selPos == position ? "#f1f1f1" : "#929fea"));
                    holder.setImageResource(R.id.iv_icon, R.mipmap.home_sxk);
                }
            }
        });
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDoSthListener != null) {
                    onDoSthListener.onDoSth(position);
                }
            }
        });
        // The dot is shown only on the selected item; with selPos outside the list, no item shows
        // it.
        holder.setVisible(R.id.iv_dian, selPos == position);
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
