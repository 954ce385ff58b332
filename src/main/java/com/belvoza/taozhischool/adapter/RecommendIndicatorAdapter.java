/*
 * Binds recommended albums as cover images loaded at size 512 with a default placeholder. Focus on
 * a cover centres it in its RecyclerView, reports the position to the OnDoSthListener and scales
 * it up. Losing focus posts a LoadMainCoverEvent with a null argument on the default EventBus and
 * scales the cover back. A click opens PlayActivity for the album's open id.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.RecommendBean;
import com.belvoza.taozhischool.event.LoadMainCoverEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendIndicatorAdapter extends CommonAdapter<RecommendBean.DataBean> {
    private OnDoSthListener onDoSthListener;

    public RecommendIndicatorAdapter(Context context, int layoutId, List<RecommendBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final RecommendBean.DataBean bean, final int position) {
        final RoundedImageView ivImg = holder.getView(R.id.iv_img);
        // Tags the image with 1, while RecommendRecAdapter and RecommendSyscAdapter tag their item
        // roots with 2, so views from these lists can be told apart by tag.
        ivImg.setTag(1);
        LoadImgUtil.loadImg(ImgUtil.getImg512(bean.getAlbumCover()), ivImg, R.mipmap.default_chang);

        // The listeners sit on the image rather than the row root, so the image is the view that
        // takes focus and clicks and the one that gets scrolled and scaled.
        ivImg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The parent is taken from the convert view, not from the image, so the row
                    // root must be the RecyclerView's direct child.
                    RecyclerViewUtil.scrollToCenter((RecyclerView) holder.getConvertView().getParent(), v);
                    if (onDoSthListener != null) {
                        onDoSthListener.onDoSth(position);
                    }
                    AnimalUtil.scaleAnimator(v, 1f, 1.1f);
                } else {
                    EventBus.getDefault().post(new LoadMainCoverEvent(null));
                    AnimalUtil.scaleAnimator(v, 1.1f, 1f);
                }
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayActivity.startActivity(mContext, bean.getAlbumOpenId());
            }
        });
    }

    public void setOnDoSthListener(OnDoSthListener onDoSthListener) {
        this.onDoSthListener = onDoSthListener;
    }

}
