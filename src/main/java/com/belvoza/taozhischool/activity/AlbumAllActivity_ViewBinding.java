/*
 * Binds the three RecyclerView fields of AlbumAllActivity and the click on the back button to
 * views found under the given root, and undoes this in unbind. The one-argument constructor uses
 * the window's decor view as the root. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.belvoza.taozhischool.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;

public class AlbumAllActivity_ViewBinding implements Unbinder {
  private AlbumAllActivity target;

  private View itvBackView;

  public AlbumAllActivity_ViewBinding(AlbumAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumAllActivity_ViewBinding(final AlbumAllActivity target, View source) {
    this.target = target;

    View view;
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rv_movie, "field 'rvMovie'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.itv_back, "method 'onViewClicked'");
    itvBackView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, then forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndicator = null;
    target.rvContent = null;
    target.rvMovie = null;

    // Removing the listener means the back view no longer refers to the activity.
    itvBackView.setOnClickListener(null);
    itvBackView = null;
  }
}
