/*
 * Binds MainActivity's view fields by resource ID and sends clicks on seven of those views to
 * onViewClicked; unbind later undoes all of it. The two-argument constructor does every lookup
 * once, in order, and writes each found view straight into the activity's package-visible fields.
 * The clickable views are also kept here so that unbind can detach their listeners. The activity
 * must have set its content before construction, because every lookup needs its ID to be present.
 * unbind nulls the target first, so it can run only once, and then clears each activity field and
 * each kept view.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.IconTextHView;
import com.dueeeke.videoplayer.player.VideoView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Wires MainActivity's top bar, menu, content frame and cover player to the inflated layout, and
 * its seven clickable views to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value is what marks the bindings as
   * cleared.
   */
  private MainActivity target;

  /**
   * The clickable views are held here, not read back from the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View itvBoughtView;
  private View itvOpenVipView;
  private View llLoginView;
  private View itvGradeView;
  private View itvCollectView;
  private View itvHistoryView;
  private View itvSearchView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description passed to each lookup is only text for the error raised when a view is
   * missing or has the wrong type. Lookups run top to bottom, so the first failing ID stops the
   * constructor and leaves the later fields unset.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout lacks that ID.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_l_name, "field 'tvName'", TextView.class);
    // For clickable views the lookup and the cast are split: findRequiredView returns the plain
    // View, which is kept for the listener, and castView narrows it to the field's type.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onViewClicked'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    // All seven listeners call the same onViewClicked, so that method has to tell the views apart
    // by the ID of the clicked view. DebouncingOnClickListener ignores a further click that
    // arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_grade, "field 'itvGrade' and method 'onViewClicked'");
    target.itvGrade = Utils.castView(view, R.id.itv_grade, "field 'itvGrade'", IconTextHView.class);
    itvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_bought, "field 'itvBought' and method 'onViewClicked'");
    target.itvBought = Utils.castView(view, R.id.itv_bought, "field 'itvBought'", IconTextHView.class);
    itvBoughtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_collect, "field 'itvCollect' and method 'onViewClicked'");
    target.itvCollect = Utils.castView(view, R.id.itv_collect, "field 'itvCollect'", IconTextHView.class);
    itvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_history, "field 'itvHistory' and method 'onViewClicked'");
    target.itvHistory = Utils.castView(view, R.id.itv_history, "field 'itvHistory'", IconTextHView.class);
    itvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler need no kept reference, so they are found and cast in one
    // step.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.ivNet = Utils.findRequiredViewAsType(source, R.id.iv_net, "field 'ivNet'", ImageView.class);
    target.tcTime = Utils.findRequiredViewAsType(source, R.id.tc_time, "field 'tcTime'", TextClock.class);
    view = Utils.findRequiredView(source, R.id.itv_open_vip, "field 'itvOpenVip' and method 'onViewClicked'");
    target.itvOpenVip = Utils.castView(view, R.id.itv_open_vip, "field 'itvOpenVip'", IconTextHView.class);
    itvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_search, "field 'itvSearch' and method 'onViewClicked'");
    target.itvSearch = Utils.castView(view, R.id.itv_search, "field 'itvSearch'", IconTextHView.class);
    itvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // This is the player library's VideoView, not the platform widget. The layout must declare
    // that class at this ID, or the cast fails.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields below still be cleared after this.target has been set to null.
    MainActivity target = this.target;
    // Only one unbind is allowed. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must not
    // use them.
    target.tvName = null;
    target.llLogin = null;
    target.itvGrade = null;
    target.itvBought = null;
    target.itvCollect = null;
    target.itvHistory = null;
    target.list = null;
    target.llMenu = null;
    target.frameContent = null;
    target.ivNet = null;
    target.tcTime = null;
    target.itvOpenVip = null;
    target.itvSearch = null;
    target.ivHead = null;
    target.ivCover = null;
    target.ivImg = null;
    target.videoView = null;

    // Removing the listeners drops the views' references to the activity.
    itvBoughtView.setOnClickListener(null);
    itvBoughtView = null;
    itvOpenVipView.setOnClickListener(null);
    itvOpenVipView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    itvGradeView.setOnClickListener(null);
    itvGradeView = null;
    itvCollectView.setOnClickListener(null);
    itvCollectView = null;
    itvHistoryView.setOnClickListener(null);
    itvHistoryView = null;
    itvSearchView.setOnClickListener(null);
    itvSearchView = null;
  }
}
