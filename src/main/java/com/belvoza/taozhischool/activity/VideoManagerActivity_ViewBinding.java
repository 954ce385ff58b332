/*
 * Fills VideoManagerActivity's view fields by id under a root view and routes clicks on itv_tip,
 * itv_clear and itv_back to onViewClicked through debouncing listeners. Each lookup is required
 * and throws if the id is missing or the type does not match. unbind clears the fields, detaches
 * the listeners and throws if called twice.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.IconTextHView;

public class VideoManagerActivity_ViewBinding implements Unbinder {
  private VideoManagerActivity target;

  private View itvTipView;
  private View itvClearView;
  private View itvBackView;

  /**
   * Uses the window's decor view, so the content view must already be set.
   */
  public VideoManagerActivity_ViewBinding(VideoManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoManagerActivity_ViewBinding(final VideoManagerActivity target, View source) {
    this.target = target;

    View view;
    // itv_tip serves as both the itvTip field and a click source, so it is looked up once.
    view = Utils.findRequiredView(source, R.id.itv_tip, "field 'itvTip' and method 'onViewClicked'");
    target.itvTip = Utils.castView(view, R.id.itv_tip, "field 'itvTip'", IconTextHView.class);
    itvTipView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itv_clear, "field 'itvClear' and method 'onViewClicked'");
    target.itvClear = Utils.castView(view, R.id.itv_clear, "field 'itvClear'", IconTextHView.class);
    itvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // itv_back is bound only for its click and has no field.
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
    VideoManagerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itvTip = null;
    target.itvClear = null;
    target.rvCategory = null;
    target.llEdit = null;

    // Detaching listeners drops their hold on the activity along with clearing the fields.
    itvTipView.setOnClickListener(null);
    itvTipView = null;
    itvClearView.setOnClickListener(null);
    itvClearView = null;
    itvBackView.setOnClickListener(null);
    itvBackView = null;
  }
}
