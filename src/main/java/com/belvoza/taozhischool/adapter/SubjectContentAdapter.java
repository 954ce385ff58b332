/*
 * Lists topic sections, with each row showing the section name above a four-column grid of that
 * section's items, which a nested SubjectContentItemAdapter fills.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.SubjectContentListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//专题内容列表
public class SubjectContentAdapter extends CommonAdapter<SubjectContentListBean> {

    public SubjectContentAdapter(Context context, int layoutId, List<SubjectContentListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SubjectContentListBean data, int position) {
        holder.setText(R.id.tv_name, data.getName());

        // A new inner adapter and GridLayoutManager are built on every bind, so a recycled row
        // always shows the current section's items; the inner tiles use the
        // item_recommend_recommend layout.
        SubjectContentItemAdapter itemAdapter = new SubjectContentItemAdapter(mContext, R.layout.item_recommend_recommend, data.getData());
        RecyclerView rvList = holder.getView(R.id.list);
        // 4 is the column count of each section's grid.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvList.setAdapter(itemAdapter);
    }

}
