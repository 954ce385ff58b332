/*
 * Looks up the fragment's views in the inflated layout, assigns them to its fields and routes
 * clicks on the four clickable views to onViewClicked. Required lookups fail at bind time if a
 * view is missing or has the wrong type. unbind clears every field and listener, and must be
 * called at most once.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.LimitLTRBRecyclerView;

public class FollowHeartFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  private FollowHeartFragment target;

  /**
   * These references keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View ivGotoView;

  private View ivRefreshView;

  private View ivFullScreenView;

  private View rlVideoView;

  public FollowHeartFragment_ViewBinding(final FollowHeartFragment target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", LimitLTRBRecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", LimitLTRBRecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The untyped lookup keeps the plain View for attaching the listener, and castView then checks
    // the field type.
    view = Utils.findRequiredView(source, R.id.iv_goto, "field 'ivGoto' and method 'onViewClicked'");
    target.ivGoto = Utils.castView(view, R.id.iv_goto, "field 'ivGoto'", ImageView.class);
    ivGotoView = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled, so one tap causes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    ivFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPlayBg = Utils.findRequiredViewAsType(source, R.id.iv_play_bg, "field 'ivPlayBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FollowHeartFragment target = this.target;
    // Guards against unbinding twice, which would otherwise hit the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.rvCategory = null;
    target.rvContent = null;
    target.tvName = null;
    target.tvTitle = null;
    target.ivGoto = null;
    target.ivRefresh = null;
    target.ivFullScreen = null;
    target.ivPlayBg = null;
    target.rlVideo = null;

    // Listeners are removed so the views no longer call into a fragment whose fields are already
    // null.
    ivGotoView.setOnClickListener(null);
    ivGotoView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivFullScreenView.setOnClickListener(null);
    ivFullScreenView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
  }
}
