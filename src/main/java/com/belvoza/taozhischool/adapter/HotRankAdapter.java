/*
 * Shows a ranked list of items, each with its title, a rank number counted from 1 and a cover
 * image. The image is loaded from a fixed base address joined to the item's cover path. Focusing
 * an item first reports its position to onDoSthListener, then scales the item to 1.1 and centers
 * it. Losing focus scales it back.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.HotRankBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 热门排行adapter
 *
 */
public class HotRankAdapter extends CommonAdapter<HotRankBean.DataBean> {

    /**
     * Optional. When it is null, the focus report is skipped.
     */
    private OnDoSthListener onDoSthListener;

    public HotRankAdapter(Context context, int layoutId, List<HotRankBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, HotRankBean.DataBean item, final int position) {
        holder.setText(R.id.tv_name, item.getTitle());
        // The rank is the position plus one, so row 0 shows 1 and row 9 shows 10. It follows list
        // order, not any field of the item.
        holder.setText(R.id.tv_rank, (position + 1) + "");
        // The cover value is appended unchanged, with no ImgUtil sizing step like the one the
        // other lists use.
        String url = "https://oss.example/production/" + item.getCover();
        LoadImgUtil.loadImg(url, holder.getView(R.id.iv_img), R.mipmap.default_chang);
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (onDoSthListener != null) {
                        // This sends the position captured when the row was bound.
                        onDoSthListener.onDoSth(position);
                    }
                    AnimalUtil.scaleAnimator(view,1.0f,1.1f);
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), view);
                } else {
                    AnimalUtil.scaleAnimator(view,1.1f,1.0f);
                }
            }
        });
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }
}
