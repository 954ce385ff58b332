/*
 * Fills SearchActivity's annotated view fields by looking up each id under a root view, and routes
 * clicks on tv_num, itv_back, iv_del and iv_clear to onViewClicked. The layout must already be set
 * when it is built, since each lookup is required and throws when the id is missing or the view
 * has the wrong type. The clickable views are kept so unbind can detach their listeners and clear
 * the activity's fields. A second unbind throws.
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

//搜索
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SearchActivity target;

  /**
   * Held only so unbind can remove the listeners set on them.
   */
  private View tvNumView;
  private View itvBackView;
  private View ivDelView;
  private View ivClearView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // tv_num is looked up once and used both as the tvNum field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    // A debouncing listener filters rapid repeated clicks before doClick forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Throws if the id is missing or the view is not a TextView.
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.rvNum = Utils.findRequiredViewAsType(source, R.id.rv_num, "field 'rvNum'", RecyclerView.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // itv_back has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
    itvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvInput = null;
    target.rvNum = null;
    target.rvIndicator = null;
    target.rvContent = null;
    target.llEmpty = null;

    // Removing the listeners drops their references to the activity as well as clearing the
    // fields.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    itvBackView.setOnClickListener(null);
    itvBackView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
