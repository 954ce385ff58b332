/*
 * Connects SubjectFragment's annotated fields and click method to the views of an inflated layout,
 * and undoes that link in unbind. The constructor looks up each view by id in source, checks its
 * type and stores it in the fragment's package-private field. The seven clickable layouts also get
 * a DebouncingOnClickListener that forwards to onViewClicked. Those seven views are also kept in
 * this object so unbind can remove their listeners after the fragment's fields have been nulled.
 * unbind works only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.FocusNestedScrollview;

public class SubjectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private SubjectFragment target;

  /**
   * This object keeps its own references to the clickable views, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View llTopItem1View;
  private View llTopItem2View;
  private View llTopItem3View;
  private View llTopItem4View;
  private View llTopItem5View;
  private View llTopView;
  private View llFollowHeartView;

  /**
   * source must contain every id used below, with the expected view type. Utils throws an
   * exception that names the field when a view is missing or has the wrong type, so a layout
   * change must keep all these ids.
   */
  public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in a single step.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", FocusNestedScrollview.class);
    target.ivTopCover1 = Utils.findRequiredViewAsType(source, R.id.iv_top_cover1, "field 'ivTopCover1'", ImageView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.tvTopTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_top_title1, "field 'tvTopTitle1'", TextView.class);
    target.ivTopCover2 = Utils.findRequiredViewAsType(source, R.id.iv_top_cover2, "field 'ivTopCover2'", ImageView.class);
    target.tvTopTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_top_title2, "field 'tvTopTitle2'", TextView.class);
    target.ivTopCover3 = Utils.findRequiredViewAsType(source, R.id.iv_top_cover3, "field 'ivTopCover3'", ImageView.class);
    target.tvTopTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_top_title3, "field 'tvTopTitle3'", TextView.class);
    target.ivTopCover4 = Utils.findRequiredViewAsType(source, R.id.iv_top_cover4, "field 'ivTopCover4'", ImageView.class);
    target.tvTopTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_top_title4, "field 'tvTopTitle4'", TextView.class);
    target.ivTopCover5 = Utils.findRequiredViewAsType(source, R.id.iv_top_cover5, "field 'ivTopCover5'", ImageView.class);
    target.tvTopTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_top_title5, "field 'tvTopTitle5'", TextView.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvContent'", RecyclerView.class);
    // Clickable views are found first and cast afterwards, so the same View can be stored in the
    // field, kept here and given the listener. The description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_top_item1, "field 'llTopItem1' and method 'onViewClicked'");
    target.llTopItem1 = Utils.castView(view, R.id.ll_top_item1, "field 'llTopItem1'", LinearLayout.class);
    llTopItem1View = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // it. Debouncing makes a second click in quick succession skip onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_item2, "field 'llTopItem2' and method 'onViewClicked'");
    target.llTopItem2 = Utils.castView(view, R.id.ll_top_item2, "field 'llTopItem2'", LinearLayout.class);
    llTopItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_item3, "field 'llTopItem3' and method 'onViewClicked'");
    target.llTopItem3 = Utils.castView(view, R.id.ll_top_item3, "field 'llTopItem3'", LinearLayout.class);
    llTopItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_item4, "field 'llTopItem4' and method 'onViewClicked'");
    target.llTopItem4 = Utils.castView(view, R.id.ll_top_item4, "field 'llTopItem4'", LinearLayout.class);
    llTopItem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_item5, "field 'llTopItem5' and method 'onViewClicked'");
    target.llTopItem5 = Utils.castView(view, R.id.ll_top_item5, "field 'llTopItem5'", LinearLayout.class);
    llTopItem5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_heart, "field 'llFollowHeart' and method 'onViewClicked'");
    target.llFollowHeart = Utils.castView(view, R.id.ll_follow_heart, "field 'llFollowHeart'", LinearLayout.class);
    llFollowHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubjectFragment target = this.target;
    // Clearing this.target before anything else makes the check above fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the view tree.
    target.scrollView = null;
    target.ivTopCover1 = null;
    target.tvLive = null;
    target.tvTopTitle1 = null;
    target.ivTopCover2 = null;
    target.tvTopTitle2 = null;
    target.ivTopCover3 = null;
    target.tvTopTitle3 = null;
    target.ivTopCover4 = null;
    target.tvTopTitle4 = null;
    target.ivTopCover5 = null;
    target.tvTopTitle5 = null;
    target.rvLive = null;
    target.rvContent = null;
    target.llTopItem1 = null;
    target.llTopItem2 = null;
    target.llTopItem3 = null;
    target.llTopItem4 = null;
    target.llTopItem5 = null;
    target.tvTop = null;
    target.llTop = null;
    target.llFollowHeart = null;

    // Removing each listener breaks the view's link back to the fragment, because the listener
    // holds target.
    llTopItem1View.setOnClickListener(null);
    llTopItem1View = null;
    llTopItem2View.setOnClickListener(null);
    llTopItem2View = null;
    llTopItem3View.setOnClickListener(null);
    llTopItem3View = null;
    llTopItem4View.setOnClickListener(null);
    llTopItem4View = null;
    llTopItem5View.setOnClickListener(null);
    llTopItem5View = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    llFollowHeartView.setOnClickListener(null);
    llFollowHeartView = null;
  }
}
