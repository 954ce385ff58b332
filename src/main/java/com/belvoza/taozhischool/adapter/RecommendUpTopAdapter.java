/*
 * Binds hot-rank items into tiles that show a title and a 512 cover, grow slightly and scroll into
 * view when they take focus, and open the player with the item's open id when clicked. The base
 * adapter calls convert for each bound row, so every listener here is replaced whenever a recycled
 * view is rebound to another item.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.ScrollViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecommendUpTopAdapter extends CommonAdapter<HotRankBean.DataBean> {

    public RecommendUpTopAdapter(Context context, int layoutId, List<HotRankBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HotRankBean.DataBean data, final int position) {
        // Every bound tile root gets the integer tag 2 on each bind.
        holder.getConvertView().setTag(2);
        holder.setText(R.id.tv_title, data.getTitle());//名称
        LoadImgUtil.loadImg(ImgUtil.getImg512(data.getCover()), holder.getView(R.id.iv_img), R.mipmap.default_chang);//加载图片
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The blur branch scales from 1.03 back to 1, so both values must change
                    // together or the tile keeps a leftover size.
                    AnimalUtil.scaleAnimator(v, 1f, 1.03f);
                    // The cast chain needs the tile to sit directly in a RecyclerView whose
                    // parent's parent is a NestedScrollView; changing that nesting in the layout
                    // makes this cast throw when focus arrives.
                    ScrollViewUtil.scrollToCenter((NestedScrollView) v.getParent().getParent().getParent(), (RecyclerView) v.getParent());
                } else {
                    AnimalUtil.scaleAnimator(v, 1.03f, 1f);
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayActivity.startActivity(mContext, data.getOpenId());
            }
        });
    }
}
