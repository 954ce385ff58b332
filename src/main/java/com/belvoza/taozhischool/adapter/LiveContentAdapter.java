/*
 * Binds live sessions with a title, a short start time and a status label. The label comes from
 * the start time, the session length in seconds and whether a video id is present. Two indices,
 * both -1 by default so no row is marked, are read at bind time: curPos shows the animated live
 * icon and curSelPos turns title and time white. Focus only scales the row and shows its
 * background image, so any other change needs setCurPos or setCurSelPos followed by a rebind.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.LiveContentBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveContentAdapter extends CommonAdapter<LiveContentBean.DataBean> {

    private int curPos = -1, curSelPos = -1;

    public LiveContentAdapter(Context context, int layoutId, List<LiveContentBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, LiveContentBean.DataBean bean, final int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // Drops the first five characters and keeps the next eleven, so a start time in yyyy-MM-dd
        // HH:mm:ss form shows as MM-dd HH:mm.
        holder.setText(R.id.tv_time, bean.getStartTime().substring(5).substring(0, 11));
        TextView tvStatus = holder.getView(R.id.tv_status);
        ImageView ivLiveIcon = holder.getView(R.id.iv_live_icon);
        if (curPos == position) {
            ivLiveIcon.setVisibility(View.VISIBLE);
            // The cast needs the live icon's drawable to be an AnimationDrawable; the else branch
            // hides the icon on reused rows.
            AnimationDrawable animation = (AnimationDrawable) ivLiveIcon.getDrawable();
            animation.start();
        } else {
            ivLiveIcon.setVisibility(View.GONE);
        }

        if (curSelPos == position) {
            holder.setTextColorRes(R.id.tv_title, R.color.white);
            holder.setTextColorRes(R.id.tv_time, R.color.white);
        } else {
            holder.setTextColorRes(R.id.tv_title, R.color.common_text_color);
            holder.setTextColorRes(R.id.tv_time, R.color.common_text_color);
        }

        long startTime = TimeUtil.stringToTime(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        long curTime = System.currentTimeMillis();
        // Before the start time the row shows the not-started label; from the start time on, the
        // length check below decides.
        if (curTime >= startTime) {
            // Elapsed milliseconds are divided by 1000 so they compare with getLiveLength in
            // seconds. A session that started 7,200,000 ms ago with length 3600 gives 7200 > 3600,
            // so it is over.
            if ((curTime - startTime) / 1000 > bean.getLiveLength()) {
                // An ended session with an empty or null vid gets the ended label; one with a vid
                // gets the playback label.
                if (TextUtils.isEmpty(bean.getVid())) {
                    tvStatus.setText("已结束");
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
                } else {
                    tvStatus.setText("回放");
                    tvStatus.setTextColor(Color.parseColor("#01D98F"));
                }
            } else {
                tvStatus.setText("直播中");
                tvStatus.setTextColor(Color.parseColor("#F85862"));
            }
        } else {
            tvStatus.setText("未开始");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
        }

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(v, 1f, 1.06f);
                    holder.setVisible(R.id.iv_bg, true);
                } else {
                    AnimalUtil.scaleAnimator(v, 1.06f, 1f);
                    holder.setVisible(R.id.iv_bg, false);
                }
            }
        });
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public void setCurSelPos(int curSelPos) {
        this.curSelPos = curSelPos;
    }
}
