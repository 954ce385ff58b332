/*
 * Connects PlayActivity's annotated fields to views found under a root view and sends clicks from
 * five views (ll_all, rl_full_screen, rl_pay, rl_store and itv_back) to the activity's
 * onViewClicked, passing the clicked view along. Each clickable view is also stored in a private
 * field so unbind can detach its listener. unbind then nulls every activity field the constructor
 * set and throws if it is called a second time.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.FocusKeepRecyclerView;
import com.belvoza.taozhischool.view.LimitHVRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  /**
   * Views with listeners are held here only for unbind; four of them are also assigned to activity
   * fields.
   */
  private View llAllView;

  private View rlStoreView;

  private View rlFullScreenView;

  private View rlPayView;

  private View itvBackView;

  /**
   * Searches from the window's decor view, so it has to run after the activity has set its layout.
   */
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in the order below; a missing or wrongly typed view throws and stops binding,
   * while fields assigned before it stay set.
   */
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The video view and the two recycler views are checked against their exact classes, so a
    // layout that puts a plain RecyclerView at rv_content or rv_indicator fails the cast.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'tvVipTip'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // ll_all is found once, cast for the field, kept in llAllView and given a debounced listener;
    // rl_full_screen, rl_pay and rl_store follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    // The debouncing listener filters a second click that arrives right after the first, so one
    // press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'llB'", LinearLayout.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", FocusKeepRecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", LimitHVRecyclerView.class);
    target.ivShopHead = Utils.findRequiredViewAsType(source, R.id.iv_shop_head, "field 'ivShopHead'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivIsShop = Utils.findRequiredViewAsType(source, R.id.iv_is_shop, "field 'ivIsShop'", ImageView.class);
    target.tvPos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPos'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivFullScreenBg = Utils.findRequiredViewAsType(source, R.id.iv_full_screen_bg, "field 'ivFullScreenBg'", ImageView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    target.tvFullScreen = Utils.findRequiredViewAsType(source, R.id.tv_full_screen, "field 'tvFullScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_full_screen, "field 'rlFullScreen' and method 'onViewClicked'");
    target.rlFullScreen = Utils.castView(view, R.id.rl_full_screen, "field 'rlFullScreen'", RelativeLayout.class);
    rlFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPayBg = Utils.findRequiredViewAsType(source, R.id.iv_pay_bg, "field 'ivPayBg'", ImageView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
    target.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    rlPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivStoreBg = Utils.findRequiredViewAsType(source, R.id.iv_store_bg, "field 'ivStoreBg'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'rlStore' and method 'onViewClicked'");
    target.rlStore = Utils.castView(view, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // itv_back only forwards clicks; no activity field is bound to it.
    view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
    itvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so the check above holds even for the next
    // call.
    this.target = null;

    // Nulling the fields drops the activity's references to views it no longer owns after
    // unbinding.
    target.scrollView = null;
    target.videoView = null;
    target.tvTitle = null;
    target.tvVipTip = null;
    target.tvIntroduce = null;
    target.llAll = null;
    target.llB = null;
    target.rvIndicator = null;
    target.rvContent = null;
    target.ivShopHead = null;
    target.tvShopName = null;
    target.ivIsShop = null;
    target.tvPos = null;
    target.tvVipPrice = null;
    target.tvPrice = null;
    target.ivFullScreenBg = null;
    target.ivFullScreen = null;
    target.tvFullScreen = null;
    target.rlFullScreen = null;
    target.ivPayBg = null;
    target.ivShopCar = null;
    target.tvShop = null;
    target.rlPay = null;
    target.ivStoreBg = null;
    target.ivStore = null;
    target.tvStore = null;
    target.tvAll = null;
    target.ivAll = null;
    target.rlStore = null;

    // Each stored view loses its listener and then its reference, covering all five click targets.
    llAllView.setOnClickListener(null);
    llAllView = null;
    rlFullScreenView.setOnClickListener(null);
    rlFullScreenView = null;
    rlPayView.setOnClickListener(null);
    rlPayView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    itvBackView.setOnClickListener(null);
    itvBackView = null;
  }
}
