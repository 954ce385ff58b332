package com.belvoza.taozhischool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;

/**
 * Wires LoginActivity's annotated fields and its onViewClicked handler to the inflated layout.
 * unbind undoes all of it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener.
   */
  private View view7f070171;
  private View view7f070192;
  private View view7f07009b;
  private View view7f07008d;
  private View view7f07017d;
  private View view7f07017e;
  private View view7f07017f;
  private View view7f070180;
  private View view7f070181;
  private View view7f070182;
  private View view7f070183;
  private View view7f070184;
  private View view7f070185;
  private View view7f07017c;
  private View view7f07016b;
  private View view7f070167;
  private View view7f070177;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout. The quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f070171 = view;
    // DebouncingOnClickListener ignores repeat clicks that come before the main thread re-enables
    // it, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f070192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llLogin and tvInput get a field but no click listener.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f07009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // itv_back only gets a click listener; it has no field in the activity.
    view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
    view7f07008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every keypad digit sends its view to the same onViewClicked, which tells them apart by ID.
    view = Utils.findRequiredView(source, R.id.tv_num1, "method 'onViewClicked'");
    view7f07017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num2, "method 'onViewClicked'");
    view7f07017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num3, "method 'onViewClicked'");
    view7f07017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num4, "method 'onViewClicked'");
    view7f070180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num5, "method 'onViewClicked'");
    view7f070181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num6, "method 'onViewClicked'");
    view7f070182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num7, "method 'onViewClicked'");
    view7f070183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num8, "method 'onViewClicked'");
    view7f070184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num9, "method 'onViewClicked'");
    view7f070185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num0, "method 'onViewClicked'");
    view7f07017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    view7f07016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f070167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view7f070177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetCode = null;
    target.tvTime = null;
    target.llLogin = null;
    target.tvInput = null;
    target.ivBack = null;
    target.ivCode = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view7f070171.setOnClickListener(null);
    view7f070171 = null;
    view7f070192.setOnClickListener(null);
    view7f070192 = null;
    view7f07009b.setOnClickListener(null);
    view7f07009b = null;
    view7f07008d.setOnClickListener(null);
    view7f07008d = null;
    view7f07017d.setOnClickListener(null);
    view7f07017d = null;
    view7f07017e.setOnClickListener(null);
    view7f07017e = null;
    view7f07017f.setOnClickListener(null);
    view7f07017f = null;
    view7f070180.setOnClickListener(null);
    view7f070180 = null;
    view7f070181.setOnClickListener(null);
    view7f070181 = null;
    view7f070182.setOnClickListener(null);
    view7f070182 = null;
    view7f070183.setOnClickListener(null);
    view7f070183 = null;
    view7f070184.setOnClickListener(null);
    view7f070184 = null;
    view7f070185.setOnClickListener(null);
    view7f070185 = null;
    view7f07017c.setOnClickListener(null);
    view7f07017c = null;
    view7f07016b.setOnClickListener(null);
    view7f07016b = null;
    view7f070167.setOnClickListener(null);
    view7f070167 = null;
    view7f070177.setOnClickListener(null);
    view7f070177 = null;
  }
}
