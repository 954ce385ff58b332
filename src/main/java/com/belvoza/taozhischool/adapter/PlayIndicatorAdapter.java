/*
 * Binds an album's catalog tabs, colouring the title at curPos white and the rest with the plain
 * text colour. A small indicator view is visible only while its row has focus. Gaining focus also
 * centres the row in its RecyclerView and reports the bound position to the OnDoSthListener.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.AlbumCatalogBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PlayIndicatorAdapter extends CommonAdapter<AlbumCatalogBean.DataBean> {
    private OnDoSthListener onDoSthListener;
    private int curPos;

    public PlayIndicatorAdapter(Context context, int layoutId, List<AlbumCatalogBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, AlbumCatalogBean.DataBean bean, final int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // Follows curPos only at bind time; focus never changes this colour.
        holder.setTextColorRes(R.id.tv_title, position == curPos ? R.color.white : R.color.common_text_focus);

        final View viewIndicator = holder.getView(R.id.view_indicator);

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The cast needs the row's root view to sit directly in the RecyclerView.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                    if (onDoSthListener != null) {
                        onDoSthListener.onDoSth(position);
                    }
                }
                // INVISIBLE, unlike GONE, keeps the indicator's space, so the row does not shift
                // as focus moves.
                viewIndicator.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public int getCurPos() {
        return curPos;
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }
}
