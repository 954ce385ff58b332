/*
 * Shows each string as a key label, hiding the label for the entry "*".
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;

import com.belvoza.taozhischool.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//搜索字母
public class SearchNumAdapter extends CommonAdapter<String> {

    public SearchNumAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_num, s);
        // equals is called on the literal, so a null entry counts as visible instead of throwing.
        holder.setVisible(R.id.tv_num, !"*".equals(s));
    }

}
