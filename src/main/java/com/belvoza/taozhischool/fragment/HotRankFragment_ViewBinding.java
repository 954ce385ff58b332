/*
 * Fills HotRankFragment's five view fields from an inflated view and clears them again. The
 * constructor looks up each id in source and casts it to the field's type, and unbind sets every
 * field back to null.
 */
package com.belvoza.taozhischool.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.view.LimitLTRBRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HotRankFragment_ViewBinding implements Unbinder {
  private HotRankFragment target;

  public HotRankFragment_ViewBinding(HotRankFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LimitLTRBRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQyrz = Utils.findRequiredViewAsType(source, R.id.iv_qyrz, "field 'ivQyrz'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotRankFragment target = this.target;
    // Only the first call succeeds, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivQyrz = null;
  }
}
