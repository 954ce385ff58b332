/*
 * Lists watch history entries as tiles with the page title and the 512 cover of the watched
 * content. Focus scales the tile and centers it in its list. A click opens the player with the
 * content open id only when the content resource type is the string "4"; otherwise a fixed toast
 * is shown.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.HistoryBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//观看历史记录
public class VideoHistoryAdapter extends CommonAdapter<HistoryBean> {

    public VideoHistoryAdapter(Context context, int layoutId, List<HistoryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HistoryBean data, final int position) {
        holder.setText(R.id.tv_name, data.getPageTitle());//名称
        // The cover comes from getConDataCover, the same group of fields that supplies the type
        // and open id used on click.
        LoadImgUtil.loadImg(ImgUtil.getImg512(data.getConDataCover()), holder.getView(R.id.iv_img),R.mipmap.default_chang);//加载图片
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(v,1f,1.1f);
                    // Needs the tile to be a direct child of a RecyclerView when it gains focus.
                    RecyclerViewUtil.scrollToCenter((RecyclerView)holder.getConvertView().getParent(),v);
                } else {
                    AnimalUtil.scaleAnimator(v,1.1f,1f);
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on the literal, so "4" plays, while "04", " 4" or null show the
                // toast instead of throwing.
                if(!"4".equals(data.getConDataResourceType())){
                    ToastUtil.showMessage("\u8be5\u7c7b\u578b\u8d44\u6e90\u7535\u89c6\u4e0d\u652f\u6301\u6d4f\u89c8\uff0c\u8bf7\u4f7f\u7528\u6dd8\u77e5\u5b66\u5802\u624b\u673aAPP\u6d4f\u89c8");
                    // Returning here skips starting the player.
                    return;
                }
                PlayActivity.startActivity(mContext,data.getConDataOpenId());
            }
        });
    }

}
