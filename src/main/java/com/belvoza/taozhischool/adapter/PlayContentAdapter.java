/*
 * Binds an album's episode list with a one-based number, a title and a paywall tip. When isPay is
 * set every tip is hidden; otherwise free-view items show the text tip and the rest show the icon
 * tip. curPos, -1 by default so no row is marked, puts an animated icon on the playing item. Focus
 * swaps the row's background and scales it.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.AlbumContentBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PlayContentAdapter extends CommonAdapter<AlbumContentBean.DataBean> {
    private int curPos = -1;
    /**
     * Applies to every row; it is set through setPay and shows at the next bind.
     */
    private boolean isPay;

    public PlayContentAdapter(Context context, int layoutId, List<AlbumContentBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, AlbumContentBean.DataBean bean, final int position) {
        // Adds one to the zero-based position, so the first row shows "# 1".
        holder.setText(R.id.tv_num, "# " + (position + 1));
        holder.setText(R.id.tv_title, bean.getTitle());
        if (isPay) {
            holder.setVisible(R.id.iv_tip, false);
            holder.setVisible(R.id.tv_tip, false);
        } else {
            // Not paid: free-view items show the text tip, the others the icon tip
            if (bean.isFreeView()) {
                holder.setVisible(R.id.iv_tip, false);
                holder.setVisible(R.id.tv_tip, true);
            } else {
                holder.setVisible(R.id.iv_tip, true);
                holder.setVisible(R.id.tv_tip, false);
            }
        }

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.setBackgroundRes(R.id.iv_bg, R.drawable.common_btn_foc_bg200);
                    AnimalUtil.scaleAnimator(v, 1f, 1.1f);
                } else {
                    holder.setBackgroundRes(R.id.iv_bg, R.drawable.common_btn_bg200);
                    AnimalUtil.scaleAnimator(v, 1.1f, 1f);
                }
            }
        });

        ImageView ivLive = holder.getView(R.id.iv_live);
        // The else branch hides the icon on reused rows that no longer match curPos.
        if (position == curPos) {
            ivLive.setVisibility(View.VISIBLE);
            // The cast needs iv_live to hold an AnimationDrawable.
            AnimationDrawable animation = (AnimationDrawable) ivLive.getDrawable();
            animation.start();
        } else {
            ivLive.setVisibility(View.GONE);
        }
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public int getCurPos() {
        return curPos;
    }
}
