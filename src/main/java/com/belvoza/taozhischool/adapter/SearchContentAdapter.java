/*
 * Renders search results as tiles whose title is parsed as HTML, so markup in the returned title,
 * such as highlight tags, shows as styled text. Tiles scale on focus and are scrolled to the
 * middle of their list. No click handling is set here.
 */
package com.belvoza.taozhischool.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.SearchContentBean;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.ImgUtil;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.RecyclerViewUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

//搜索结果
public class SearchContentAdapter extends CommonAdapter<SearchContentBean.DataBean> {

    public SearchContentAdapter(Context context, int layoutId, List<SearchContentBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final SearchContentBean.DataBean data, final int position) {
        //搜索高亮
        ((TextView)holder.getView(R.id.tv_name)).setText(Html.fromHtml(data.getTitle()));
        // The 512 cover is loaded with default_chang as the placeholder image.
        LoadImgUtil.loadImg(ImgUtil.getImg512(data.getCover()), holder.getView(R.id.iv_img),R.mipmap.default_chang);//加载图片

        holder.getConvertView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // The 1.05 here must match the blur branch so the tile returns to exactly its
                    // normal size.
                    AnimalUtil.scaleAnimator(v,1f,1.05f);
                    // The parent is read through the holder's root view, which is the same view as
                    // v, so the tile must be a direct child of a RecyclerView.
                    RecyclerViewUtil.scrollToCenter((RecyclerView)holder.getConvertView().getParent(),v);
                }else{
                    AnimalUtil.scaleAnimator(v,1.05f,1f);
                }
            }
        });
    }

}
