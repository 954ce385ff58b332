/*
 * ButterKnife view binding for GradeActivity. The constructor looks up each annotated view by id
 * under the given root and assigns it to the activity's field. It also attaches debouncing click
 * listeners to the back and complete views, which forward to onViewClicked. unbind reverses all of
 * this and may run only once.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;

public class GradeActivity_ViewBinding implements Unbinder {
  private GradeActivity target;

  /**
   * Kept so that unbind can still detach the click listeners after the activity's fields are
   * cleared.
   */
  private View itvBackView;

  private View tvCompleteView;

  public GradeActivity_ViewBinding(GradeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GradeActivity_ViewBinding(final GradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has a different type.
    target.rvXd = Utils.findRequiredViewAsType(source, R.id.rv_xd, "field 'rvXd'", RecyclerView.class);
    target.rvNj = Utils.findRequiredViewAsType(source, R.id.rv_nj, "field 'rvNj'", RecyclerView.class);
    target.rvCb = Utils.findRequiredViewAsType(source, R.id.rv_cb, "field 'rvCb'", RecyclerView.class);
    target.llNj = Utils.findRequiredViewAsType(source, R.id.ll_nj, "field 'llNj'", LinearLayout.class);
    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.itv_back, "field 'itvBack' and method 'onViewClicked'");
    target.itvBack = Utils.castView(view, R.id.itv_back, "field 'itvBack'", LinearLayout.class);
    itvBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GradeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvXd = null;
    target.rvNj = null;
    target.rvCb = null;
    target.llNj = null;
    target.llCb = null;
    target.itvBack = null;
    target.tvComplete = null;

    // The listeners are removed so the views no longer hold references to this binding or the
    // activity.
    itvBackView.setOnClickListener(null);
    itvBackView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
