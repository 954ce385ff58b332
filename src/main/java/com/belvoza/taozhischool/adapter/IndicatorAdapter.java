/*
 * Binds category tabs for an indicator list: each row shows the category name or, when the name is
 * null, an icon in its place. The selected index set through setSelPos decides each row's
 * background, text colour and dot when the row is bound, while focus changes recolour the row on
 * the fly. Gaining focus centres the row in its RecyclerView and, as a click also does, reports
 * the bound position to the OnDoSthListener.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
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

public class IndicatorAdapter extends CommonAdapter<CategoryBean> {

    private OnDoSthListener onDoSthListener;
    /**
     * Index of the selected tab, 0 by default. Only convert reads it, so a new value shows once
     * the rows are bound again.
     */
    private int selPos;

    public IndicatorAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, CategoryBean bean, final int position) {
        if (bean.getName() != null) {
            holder.setVisible(R.id.tv_name, true);
            holder.setVisible(R.id.iv_icon, false);
            holder.setText(R.id.tv_name, bean.getName());
        } else {
            holder.setVisible(R.id.tv_name, false);
            holder.setVisible(R.id.iv_icon, true);
        }

        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        rlContainer.setBackgroundResource(selPos == position ? R.drawable.home_indicator_item_bg : R.drawable.home_indicator_item_bg2);
        holder.setTextColorRes(R.id.tv_name, position == selPos ? R.color.white : R.color.common_text_focus);

        // Both listeners capture the position from this bind, so onDoSth receives the index the
        // holder had when it was last bound.
        rlContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                    holder.setImageResource(R.id.iv_icon, R.mipmap.home_sxk_foc);

                    // The cast needs the row's root view to be a direct child of the RecyclerView.
                    // The view passed in is the one that gets centred.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);

                    if (onDoSthListener != null) {
                        onDoSthListener.onDoSth(position);
                    }
                } else {
                    // On losing focus the text colour goes back to the bind-time rule, so the
                    // selected tab stays white and only the others dim.
                    holder.setTextColorRes(R.id.tv_name, position == selPos ? R.color.white : R.color.common_text_focus);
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
        // The dot appears only on the selected row. Setting visibility on every bind also clears
        // it from reused rows.
        holder.setVisible(R.id.iv_dian, selPos == position);
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }
}
