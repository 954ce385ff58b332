/*
 * Connects MineFragment to its layout. The constructor fills each bound field of the fragment from
 * source. It gives rl_login and rl_vip debounced click listeners, and both call onViewClicked,
 * which switches on the view id. unbind nulls those fields, removes both listeners and may run
 * only once per instance.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.LimitHVRecyclerView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a later unbind throws IllegalStateException.
   */
  private MineFragment target;

  private View rlLoginView;

  private View rlVipView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // rl_login and rl_vip are fetched as plain views so each can be cast into its field and also
    // kept in rlLoginView or rlVipView for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onViewClicked'");
    target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    rlLoginView = view;
    // Clicks that arrive before the debounce is re-enabled are ignored, so a double tap starts
    // only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "field 'rlVip' and method 'onViewClicked'");
    target.rlVip = Utils.castView(view, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvLoginTip = Utils.findRequiredViewAsType(source, R.id.tv_login_tip, "field 'tvLoginTip'", TextView.class);
    // Like every lookup here, this throws while the fragment's view is being bound if the id is
    // missing or has another type, and the message names the field.
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", LimitHVRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rlLogin = null;
    target.rlVip = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvOpenVip = null;
    target.tvVipTime = null;
    target.tvLoginTip = null;
    target.rvCommon = null;

    // Listeners are cleared through the saved views because target.rlLogin and target.rlVip are
    // already null.
    rlLoginView.setOnClickListener(null);
    rlLoginView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
  }
}
