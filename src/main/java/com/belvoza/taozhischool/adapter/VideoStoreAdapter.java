/*
 * Lists favorites in two modes chosen by isEdit. In normal mode tiles are focusable and a click
 * opens the player for resource type 4 only, else a fixed toast appears. In edit mode the delete
 * area shows, and the tile root loses focusability and its click listener. Tapping the delete
 * control passes the row position to the listener, which carries out the removal.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.StoreBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//收藏
public class VideoStoreAdapter extends CommonAdapter<StoreBean> {
    /**
     * Gets the position of a row whose delete control was tapped; while null, those taps do
     * nothing.
     */
    private OnDoSthListener onDoSthListener;
    /**
     * Starts false, so rows bind in normal mode until setEdit(true) is called.
     */
    private boolean isEdit;

    public VideoStoreAdapter(Context context, int layoutId, List<StoreBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final StoreBean data, final int position) {
        holder.setText(R.id.tv_name, data.getResourceTitle());//名称
        LoadImgUtil.loadImg(ImgUtil.getImg512(data.getResourceCover()), holder.getView(R.id.iv_img),R.mipmap.default_chang);//加载图片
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

        // Both branches set visibility, focusability and the click listener, because a recycled
        // row must not keep the state of the other mode.
        if(isEdit){
            holder.setVisible(R.id.ll_del,true);
            holder.getConvertView().setFocusable(false);
            // Clearing the listener stops clicks in edit mode from starting playback.
            holder.getConvertView().setOnClickListener(null);
        }else{
            holder.setVisible(R.id.ll_del,false);
            holder.getConvertView().setFocusable(true);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type 4 opens the player; any other type shows the toast and returns.
                    if(data.getResourceTypeId()!=4){
                        ToastUtil.showMessage("\u8be5\u7c7b\u578b\u8d44\u6e90\u7535\u89c6\u4e0d\u652f\u6301\u6d4f\u89c8\uff0c\u8bf7\u4f7f\u7528\u6dd8\u77e5\u5b66\u5802\u624b\u673aAPP\u6d4f\u89c8");
                        return;
                    }
                    PlayActivity.startActivity(mContext,data.getResourceOpenId());
                }
            });
        }

         // Set in both modes; the position sent is the one captured when the row was last bound.
         holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDoSthListener != null) {
                    onDoSthListener.onDoSth(position);
                }
            }
        });
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }

    /**
     * Only stores the flag; rows change mode when they are bound again.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
