/*
 * Binds the gifts from an album's details as plain rows. Each row shows a cover image sized by
 * ImgUtil.getImg512, with a default_chang placeholder, and the gift's title.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.AlbumDetailBean;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 赠品列表adapter
 *
 */
public class GiftAdapter extends CommonAdapter<AlbumDetailBean.DataBean.GiftListBean> {

    public GiftAdapter(Context context, int layoutId, List<AlbumDetailBean.DataBean.GiftListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AlbumDetailBean.DataBean.GiftListBean gift, final int position) {
        // No focus listener is set, so these rows neither scale nor scroll themselves into view
        // the way the other lists do.
        String url = ImgUtil.getImg512(gift.getCover());
        LoadImgUtil.loadImg(url, holder.getView(R.id.iv_img), R.mipmap.default_chang);
        holder.setText(R.id.tv_name, gift.getTitle());
    }
}
