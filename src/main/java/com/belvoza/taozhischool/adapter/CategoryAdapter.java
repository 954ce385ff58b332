/*
 * Builds one section per top-level category: a title plus a nested six-column grid of the
 * category's children, with a synthetic entry placed first. Events from each nested
 * CategoryItemAdapter are forwarded to the single listener set here. Focus inside the first
 * section is reported with no arguments, and clicks in any section are reported as a (section,
 * item) pair.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类adapter
 *
 */
public class CategoryAdapter extends CommonAdapter<CategoryBean> {

    /**
     * The nested callbacks read this field when an event happens, not when the row is bound.
     * Setting it later therefore still reaches grids that were built before.
     */
    private OnDoSthListener onDoSthListener;

    public CategoryAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CategoryBean categoryBean, final int position) {
        holder.setText(R.id.tv_title, categoryBean.getName());
        RecyclerView list = holder.getView(R.id.list);
        List<CategoryBean.ChildrenBean> datas = new ArrayList<>();
        // Prepending this entry means nested index 0 is always the synthetic entry, and the real
        // children start at index 1. getChildren must not return null, or addAll throws
        // NullPointerException.
        datas.add(new CategoryBean.ChildrenBean(0, "全部"));
        datas.addAll(categoryBean.getChildren());
        // Each bind creates a fresh nested adapter and layout manager, so rebinding a section
        // replaces its grid entirely.
        CategoryItemAdapter categoryItemAdapter = new CategoryItemAdapter(mContext, R.layout.item_item_category, datas);
        list.setLayoutManager(new GridLayoutManager(mContext, 6));
        list.setAdapter(categoryItemAdapter);
        categoryItemAdapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... objs) {
                // The outer position is captured at bind time, so only focus inside the first
                // section is passed on.
                if (position == 0 && onDoSthListener != null) {
                    onDoSthListener.onDoSth();
                }
            }
        });
        categoryItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int itemPosition) {
                if (onDoSthListener != null) {
                    // Example: clicking the third tile of section 1 reports (1, 2), where nested
                    // index 0 is the synthetic entry.
                    onDoSthListener.onDoSth(position,itemPosition);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }
}
