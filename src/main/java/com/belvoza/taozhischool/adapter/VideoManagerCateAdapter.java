/*
 * Category list for the video manager screen, marking the curPos row with a selected background
 * and white text. Focus turns any row's text white, and blur restores it according to whether the
 * row is selected. Rows are not scaled and get no click listener here.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import com.belvoza.taozhischool.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//我的视频
public class VideoManagerCateAdapter extends CommonAdapter<String> {

    /**
     * Index of the selected row, starting at 0.
     */
    private int curPos;

    public VideoManagerCateAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, final int position) {
        holder.setText(R.id.tv_name, s);
        holder.getConvertView().setBackgroundResource(position == curPos ? R.drawable.follow_item_sel_bg : R.drawable.follow_item_bg);
        holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
        // Pressing left from any row moves focus to the view with id rl_left.
        holder.getConvertView().setNextFocusLeftId(R.id.rl_left);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    holder.setTextColorRes(R.id.tv_name, R.color.white);
                } else {
                    // The selection check uses curPos as it is when focus leaves, but position as
                    // it was at bind time.
                    holder.setTextColorRes(R.id.tv_name, position == curPos ? R.color.white : R.color.common_text_focus);
                }
            }
        });
    }

    /**
     * Only stores the index; backgrounds change once the rows are bound again.
     */
    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }
}
