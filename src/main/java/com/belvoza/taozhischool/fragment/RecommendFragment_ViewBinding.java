/*
 * Binds RecommendFragment's annotated view fields to views in the given layout and sends clicks on
 * ll_top and ll_follow_heart to its onViewClicked. The constructor does every lookup, and each
 * required lookup throws when the id is missing or the view has the wrong type. unbind reverses
 * this by nulling the fields and detaching the two click listeners, and a second unbind throws.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.LimitHVRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its marker that bindings are
   * already cleared.
   */
  private RecommendFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View llTopClickView;
  private View llFollowHeartClickView;

  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", LimitHVRecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvUpdateTop = Utils.findRequiredViewAsType(source, R.id.rv_update_top, "field 'rvUpdateTop'", RecyclerView.class);
    target.rvUpdate = Utils.findRequiredViewAsType(source, R.id.rv_update, "field 'rvUpdate'", RecyclerView.class);
    target.rvSysc = Utils.findRequiredViewAsType(source, R.id.rv_sysc, "field 'rvSysc'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopClickView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_heart, "field 'llFollowHeart' and method 'onViewClicked'");
    target.llFollowHeart = Utils.castView(view, R.id.ll_follow_heart, "field 'llFollowHeart'", LinearLayout.class);
    llFollowHeartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQyrz = Utils.findRequiredViewAsType(source, R.id.iv_qyrz, "field 'ivQyrz'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // target is read into a local and cleared before the fields are nulled, so a repeated call
    // fails here instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndicator = null;
    target.rvRecommend = null;
    target.rvUpdateTop = null;
    target.rvUpdate = null;
    target.rvSysc = null;
    target.tvTitle = null;
    target.tvTop = null;
    target.llTop = null;
    target.llFollowHeart = null;
    target.tvIntroduce = null;
    target.ivHead = null;
    target.ivAd = null;
    target.tvName = null;
    target.ivQyrz = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the fragment.
    llTopClickView.setOnClickListener(null);
    llTopClickView = null;
    llFollowHeartClickView.setOnClickListener(null);
    llFollowHeartClickView = null;
  }
}
