/*
 * Sets VideoStoreFragment's list and ivEmpty to the views R.id.list and R.id.iv_empty of the
 * inflated layout on construction, and back to null on unbind, so the fragment must not use them
 * after unbinding.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.TurnNextRecyclerView;

public class VideoStoreFragment_ViewBinding implements Unbinder {
  private VideoStoreFragment target;

  public VideoStoreFragment_ViewBinding(VideoStoreFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TurnNextRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoStoreFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ivEmpty = null;
  }
}
