/*
 * Binds hot-ranking items: a bean whose title is null shows the ll_more layout instead of a cover
 * image. Every item root is tagged 2, scales up by ten percent on focus, and on a click opens
 * PlayActivity with the bean's open id.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecommendRecAdapter extends CommonAdapter<HotRankBean.DataBean> {
    public RecommendRecAdapter(Context context, int layoutId, List<HotRankBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HotRankBean.DataBean bean, int position) {
        holder.getConvertView().setTag(2);
        if (bean.getTitle() == null) {
            holder.setVisible(R.id.iv_img, false);
            holder.setVisible(R.id.ll_more, true);
            // Cleared because a reused row may still show an earlier title.
            holder.setText(R.id.tv_title, "");
        } else {
            holder.setVisible(R.id.iv_img, true);
            holder.setVisible(R.id.ll_more, false);
            holder.setText(R.id.tv_title, bean.getTitle());
            ImageView ivImg = holder.getView(R.id.iv_img);
            // Only titled items load a cover, at size 512 and with the default placeholder.
            LoadImgUtil.loadImg(ImgUtil.getImg512(bean.getCover()), ivImg, R.mipmap.default_chang);
        }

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

        // The click is handled on the root for both kinds of item, passing whatever getOpenId
        // returns.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayActivity.startActivity(mContext, bean.getOpenId());
            }
        });
    }
}
