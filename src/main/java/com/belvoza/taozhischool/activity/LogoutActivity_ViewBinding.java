/*
 * Binds LogoutActivity's avatar, name and id views as fields and routes clicks on back, exit and
 * change through debounced listeners to onViewClicked. The three clickable views are stored here
 * so unbind can detach their listeners. unbind nulls the activity's fields and may run only once.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View itvBackView;
  private View tvExitView;
  private View tvChangeView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
    itvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;

    // Removing the listeners drops their captured reference to the activity before the views are
    // released.
    itvBackView.setOnClickListener(null);
    itvBackView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
