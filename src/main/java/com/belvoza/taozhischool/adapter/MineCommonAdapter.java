/*
 * Binds menu entries that show a name and a local image resource, and scales each row up by ten
 * percent while it has focus.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.MineCommonBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineCommonAdapter extends CommonAdapter<MineCommonBean> {

    public MineCommonAdapter(Context context, int layoutId, List<MineCommonBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, MineCommonBean bean, final int position) {
        holder.setText(R.id.tv_name, bean.getName());
        // The value from getImgRes is used directly as a drawable resource id.
        holder.setImageResource(R.id.iv_img, bean.getImgRes());

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(v, 1.0f, 1.1f);
                } else {
                    AnimalUtil.scaleAnimator(v, 1.1f, 1.0f);
                }
            }
        });
    }
}
