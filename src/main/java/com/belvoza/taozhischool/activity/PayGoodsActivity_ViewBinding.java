/*
 * Connects PayGoodsActivity's annotated fields to the views of its layout and routes clicks on the
 * back button and the content area to onViewClicked; unbind reverses both and can run only once.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PayGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind is detected.
   */
  private PayGoodsActivity target;

  /**
   * Kept only so unbind can remove this listener again.
   */
  private View itvBackView;

  private View llContentView;

  /**
   * Searches from the window's decor view, so it has to run after the layout is set on the
   * activity.
   */
  public PayGoodsActivity_ViewBinding(PayGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayGoodsActivity_ViewBinding(final PayGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout without one
    // of these views cannot bind.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvZp = Utils.findRequiredViewAsType(source, R.id.tv_zp, "field 'tvZp'", TextView.class);
    target.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'tvCurPrice'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The back button is both a field and a click target, so its view is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.itv_back, "field 'itvBack' and method 'onViewClicked'");
    target.itvBack = Utils.castView(view, R.id.itv_back, "field 'itvBack'", LinearLayout.class);
    itvBackView = view;
    // The debouncing listener filters a second click that arrives right after the first, so one
    // press calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The content area gets only a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onViewClicked'");
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvZp = null;
    target.ivShopHead = null;
    target.tvShopName = null;
    target.list = null;
    target.tvPrice = null;
    target.tvNewPrice = null;
    target.tvVipPrice = null;
    target.tvCurPrice = null;
    target.tvState = null;
    target.ivCode = null;
    target.tvTip = null;
    target.itvBack = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    itvBackView.setOnClickListener(null);
    itvBackView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
