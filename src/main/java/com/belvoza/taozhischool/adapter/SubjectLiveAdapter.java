/*
 * Binds upcoming live entries with a 256 cover, a title, a start time and a reservation tip that
 * appears only when the entry has a live state. On focus the tile scrolls to the center of its
 * list, grows to 1.07 and swaps its background image view to a focused drawable; blur reverses the
 * scale and background. No click listener is set.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.SubjectLiveBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//直播预告
public class SubjectLiveAdapter extends CommonAdapter<SubjectLiveBean> {
    public SubjectLiveAdapter(Context context, int layoutId, List<SubjectLiveBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder,SubjectLiveBean data, final int position) {
        LoadImgUtil.loadImg(ImgUtil.getImg256(data.getCover()), holder.getView(R.id.iv_img), R.mipmap.default_chang);//加载图片
        holder.setText(R.id.tv_title, data.getTitle());
        // Keeps the text from index 11 on when the start time is longer than 12 characters, so a
        // 19-character "yyyy-MM-dd HH:mm:ss" value shows "HH:mm:ss"; 12 or fewer characters show
        // "00:00:00", and a null start time throws.
        holder.setText(R.id.tv_time, data.getStartTime().length()>12?data.getStartTime().substring(11) : "00:00:00");
        // Final so the focus listener can switch this view's background.
        final ImageView ivBg= holder.getView(R.id.iv_bg);

        //有直播预约，显示已预约，改变预约图标
        if(data.getLiveState()==null){
            // Any non-null live state, whatever its value, shows both the tip text and icon; both
            // branches set visibility so a recycled row does not keep the previous entry's tip.
            holder.setVisible(R.id.tv_tip,false);
            holder.setVisible(R.id.iv_tip,false);
        }else{
            holder.setVisible(R.id.tv_tip,true);
            holder.setVisible(R.id.iv_tip,true);
        }

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Casts the tile's direct parent, so the tile must sit directly in a
                    // RecyclerView.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) v.getParent(), v);
                    AnimalUtil.scaleAnimator(v, 1f, 1.07f);
                    ivBg.setBackgroundResource(R.drawable.common_btn_foc_bg300);
                } else {
                    AnimalUtil.scaleAnimator(v, 1.07f, 1f);
                    ivBg.setBackgroundResource(R.drawable.common_btn_bg2);
                }
            }
        });
    }
}
