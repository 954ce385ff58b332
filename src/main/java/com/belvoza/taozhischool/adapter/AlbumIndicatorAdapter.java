/*
 * Renders the album catalog as an indicator list in which row curPos is drawn as selected, with
 * the selected background and white text. A focused row scales to 1.1, turns white and is centered
 * in its list. On blur, the text goes back to white or the normal color, depending on whether the
 * row is selected. Pressing right from any row sends focus to rl_video.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.AlbumCatalogBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 专辑详情列指示器部分
 */
public class AlbumIndicatorAdapter extends CommonAdapter<AlbumCatalogBean.DataBean> {

    /**
     * Index of the selected row. An int field starts at 0, so the first row looks selected until
     * setCurPos is called.
     */
    private int curPos;

    public AlbumIndicatorAdapter(Context context, int layoutId, List<AlbumCatalogBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, AlbumCatalogBean.DataBean dataBean, final int position) {
        holder.setText(R.id.tv_name, dataBean.getTitle());
        // Example: with curPos 2, row 2 gets follow_item_sel_bg and white text, and every other
        // row gets follow_item_bg and common_text_focus.
        holder.getConvertView().setBackgroundResource(position == curPos ? R.drawable.follow_item_sel_bg : R.drawable.follow_item_bg);
        holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
        holder.getConvertView().setNextFocusRightId(R.id.rl_video);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1, 1.1f);
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.1f, 1);
                    holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
                }
            }
        });
    }

    /**
     * This only stores the index. Rows already bound keep their old look until the adapter binds
     * them again.
     */
    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }
}
