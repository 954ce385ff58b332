/*
 * Shows recharge options as images from each bean's image resource. Focusing an option scales it
 * and reports its position to the listener, so selection follows focus rather than clicks.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.VipBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//充值
public class VipAdapter extends CommonAdapter<VipBean> {
     /**
      * Receives the position of the option that gains focus; while null, focus only scales the
      * tile.
      */
     private OnDoSthListener onDoSthListener;

    public VipAdapter(Context context, int layoutId, List<VipBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, VipBean vipBean, final int position) {
        // The image is a resource id from the bean, so no network loading happens here.
        holder.setImageResource(R.id.iv_img, vipBean.getImgRes());
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(v, 1f, 1.1f);
                    // Fires on every focus gain, including when the same option regains focus.
                    if (onDoSthListener != null)
                        onDoSthListener.onDoSth(position);
                } else {
                    AnimalUtil.scaleAnimator(v, 1.1f, 1f);
                }
            }
        });
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }
}
