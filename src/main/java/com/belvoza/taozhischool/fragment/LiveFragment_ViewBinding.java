/*
 * Wires LiveFragment to its layout. The constructor looks up each required child of source by id,
 * casts it and stores it in the matching field of the fragment. It also gives the empty-state and
 * video containers debounced click listeners, and both forward to the fragment's one onViewClicked
 * method. unbind reverses this by nulling every bound field and detaching both listeners. It may
 * run only once after the constructor, since a second call finds target null and throws.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.LimitLTRBRecyclerView;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private LiveFragment target;

  /**
   * The ll_empty view is kept here as well as in target.llEmpty, so unbind can still remove its
   * click listener after nulling the fragment's field; rlVideoView below serves rl_video the same
   * way.
   */
  private View llEmptyView;

  private View rlVideoView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view has another type; the
    // quoted text names the field in that error message.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", LimitLTRBRecyclerView.class);
    target.tvVideoTop = Utils.findRequiredViewAsType(source, R.id.tv_video_top, "field 'tvVideoTop'", TextView.class);
    target.ivVideoCode = Utils.findRequiredViewAsType(source, R.id.iv_video_code, "field 'ivVideoCode'", ImageView.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvVideoBottom = Utils.findRequiredViewAsType(source, R.id.tv_video_bottom, "field 'tvVideoBottom'", TextView.class);
    target.llVideoCover = Utils.findRequiredViewAsType(source, R.id.ll_video_cover, "field 'llVideoCover'", LinearLayout.class);
    // Fetched as a plain View first because the same view is both cast into a field and given the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    // The debouncing listener ignores clicks that arrive before the re-enabling task posted on the
    // first click has run, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llVideoOver = Utils.findRequiredViewAsType(source, R.id.ll_video_over, "field 'llVideoOver'", LinearLayout.class);
    target.ivPlayBg = Utils.findRequiredViewAsType(source, R.id.iv_play_bg, "field 'ivPlayBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    // Same pattern as ll_empty; onViewClicked tells the two sources apart by the view passed in as
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // target is the only state that shows whether the bindings are live, so a second unbind is
    // refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.rvIndicator = null;
    target.rvContent = null;
    target.tvVideoTop = null;
    target.ivVideoCode = null;
    target.tvVideoTime = null;
    target.tvVideoBottom = null;
    target.llVideoCover = null;
    target.llEmpty = null;
    target.rlList = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.llVideoOver = null;
    target.ivPlayBg = null;
    target.rlVideo = null;

    // Listeners are removed through the saved views because the fragment's fields were nulled just
    // above.
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
  }
}
