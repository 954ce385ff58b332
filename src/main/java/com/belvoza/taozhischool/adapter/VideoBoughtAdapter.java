/*
 * Lists purchased resources as tiles named by the resource title, with the cover taken from the
 * resource info. Focus scales the tile and centers it in its list. A click opens the player only
 * for resource type 4; any other type shows a fixed toast and stays on the page.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.BoughtBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//已购视频
public class VideoBoughtAdapter extends CommonAdapter<BoughtBean> {

    public VideoBoughtAdapter(Context context, int layoutId, List<BoughtBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BoughtBean data, final int position) {
        holder.setText(R.id.tv_name, data.getResourceTitle());//名称
        // getResourceInfo must be non-null for every bought entry, or binding throws before the
        // tile is drawn.
        LoadImgUtil.loadImg(ImgUtil.getImg512(data.getResourceInfo().getCover()), holder.getView(R.id.iv_img),R.mipmap.default_chang);//加载图片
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
                // The type is compared as an int here, while the history list compares its type as
                // the string "4".
                if(data.getResourceType()!=4){
                    ToastUtil.showMessage("\u8be5\u7c7b\u578b\u8d44\u6e90\u7535\u89c6\u4e0d\u652f\u6301\u6d4f\u89c8\uff0c\u8bf7\u4f7f\u7528\u6dd8\u77e5\u5b66\u5802\u624b\u673aAPP\u6d4f\u89c8");
                    // Returning here skips starting the player.
                    return;
                }
                // The player gets the resource open id, not an id from the resource info.
                PlayActivity.startActivity(mContext,data.getResourceOpenId());
            }
        });
    }

}
