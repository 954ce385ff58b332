/*
 * Looks up OpenVipActivity's plan list, QR image and state text by ID, and sends back-button
 * clicks to onViewClicked. unbind reverses this exactly once.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;

/**
 * Wires OpenVipActivity's plan list, QR code, state text and back button to the inflated layout.
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * The back button has no field in the activity, so this is the only reference left for removing
   * its listener.
   */
  private View itvBackView;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The description names only the method because this view is bound for its click alone.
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
    OpenVipActivity target = this.target;
    // A second call finds target already null and throws, as in MainActivity_ViewBinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ivCode = null;
    target.tvState = null;

    itvBackView.setOnClickListener(null);
    itvBackView = null;
  }
}
