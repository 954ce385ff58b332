/*
 * Binds one row per calendar day of live sessions, showing the date with its weekday and a status
 * label. The label depends on the session count, the current time and one live flag shared by the
 * whole list. curPos marks the selected day, which keeps its highlighted background and white date
 * text when not focused; other rows get white text only while they hold focus. Gaining focus
 * centres the row in its RecyclerView, scales it up and reports its position to the
 * OnDoSthListener; setLive and setCurPos take effect on the next bind.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.LiveCalendarBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.belvoza.taozhischool.util.TimeUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LiveCalendarAdapter extends CommonAdapter<LiveCalendarBean> {
    private OnDoSthListener onDoSthListener;
    private int curPos;
    /**
     * Shared by all rows, but it only changes the label of the row whose day matches today.
     */
    private boolean isLive;

    public LiveCalendarAdapter(Context context, int layoutId, List<LiveCalendarBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final LiveCalendarBean bean, final int position) {
        // The day string is parsed with the full date-time pattern and formatted back as month-day
        // plus weekday for display.
        final long time = TimeUtil.stringToTime(bean.getTimes(), "yyyy-MM-dd HH:mm:ss");
        final String timeText = TimeUtil.longToString(time, "MM-dd") + " " + TimeUtil.getWeekFromLong(time);
        holder.setText(R.id.tv_time, timeText);

        final TextView tvTitle = holder.getView(R.id.tv_title);
        final ImageView ivIcon = holder.getView(R.id.iv_icon);
        // Hidden first because rows are reused; only the live branch below shows it again.
        ivIcon.setVisibility(View.GONE);
        // A count of zero or less marks a day without classes. Its title gets the plain text
        // colour, which the selection and focus code later turns white.
        if (bean.getNumbers() <= 0) {
            tvTitle.setText("无课");
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_text_focus));
        } else {
            long curTime = System.currentTimeMillis();
            // Today is matched by the month-day prefix of the display text, so the year is not
            // compared.
            if (timeText.startsWith(TimeUtil.longToString(curTime, "MM-dd"))) {
                if (isLive) {
                    ivIcon.setVisibility(View.VISIBLE);
                    // The cast needs the icon's drawable to be an AnimationDrawable.
                    AnimationDrawable animation = (AnimationDrawable) ivIcon.getDrawable();
                    animation.start();
                    tvTitle.setText("直播中");
                    tvTitle.setTextColor(Color.parseColor("#F85862"));
                } else {
                    tvTitle.setText("预告");
                    tvTitle.setTextColor(Color.parseColor("#00A2FF"));
                }
            } else {
                // A day counts as past once the current time is later than its parsed timestamp;
                // past days with sessions get the playback label and future ones the preview
                // label.
                if (curTime > time) {
                    tvTitle.setText("回放");
                    tvTitle.setTextColor(Color.parseColor("#01D98F"));
                } else {
                    tvTitle.setText("预告");
                    tvTitle.setTextColor(Color.parseColor("#00A2FF"));
                }
            }
        }

        LinearLayout llContent = holder.getView(R.id.ll_content);
        // Selection only recolours the titles of empty days; titles of days with sessions keep
        // their status colour.
        if (position == curPos) {
            llContent.setBackgroundResource(R.drawable.calendar_item_sel_bg);
            holder.setTextColorRes(R.id.tv_time, R.color.white);
            if (bean.getNumbers() <= 0) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            llContent.setBackgroundResource(R.drawable.calendar_item_bg);
            holder.setTextColorRes(R.id.tv_time, R.color.common_text_focus);
            if (bean.getNumbers() <= 0) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_text_focus));
            }
        }

        llContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                    // Scales from 1.0 to 1.1 on focus and back on losing it, so a focused row
                    // grows by ten percent.
                    AnimalUtil.scaleAnimator(v, 1.0f, 1.1f);
                    holder.setTextColorRes(R.id.tv_time, R.color.white);
                    if (bean.getNumbers() <= 0) {
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                    if (onDoSthListener != null) {
                        onDoSthListener.onDoSth(position);
                    }
                } else {
                    AnimalUtil.scaleAnimator(v, 1.1f, 1.0f);
                    // The selected row keeps its white text after losing focus; only the other
                    // rows go back to the plain colour.
                    if (position != curPos) {
                        holder.setTextColorRes(R.id.tv_time, R.color.common_text_focus);
                        if (bean.getNumbers() <= 0) {
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.common_text_focus));
                        }
                    }
                }
            }
        });
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    /**
     * Returns the stored index as is; nothing here adjusts it when the data list changes.
     */
    public int getCurPos() {
        return curPos;
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }
}
