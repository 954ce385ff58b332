/*
 * Binds topic content items as tiles with a title and a 512 cover that scale to 1.1 on focus and
 * open the player with the item's resource open id on click. Focus does not scroll the list here,
 * and playback starts without any check on resource type.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.SubjectContentBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//专题内容
public class SubjectContentItemAdapter extends CommonAdapter<SubjectContentBean> {

    public SubjectContentItemAdapter(Context context, int layoutId, List<SubjectContentBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SubjectContentBean data, final int position) {
        holder.setText(R.id.tv_title, data.getTitle());//名称
        LoadImgUtil.loadImg(ImgUtil.getImg512(data.getCover()), holder.getView(R.id.iv_img),R.mipmap.default_chang);//加载图片
        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The 1.1 must match the blur branch so the tile settles back at exactly its
                    // normal size.
                    AnimalUtil.scaleAnimator(v,1f,1.1f);
                } else {
                    AnimalUtil.scaleAnimator(v,1.1f,1f);
                }
            }
        });
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open id comes from getResourceOpenId, not from a plain open id getter.
                PlayActivity.startActivity(mContext,data.getResourceOpenId());
            }
        });
    }

}
