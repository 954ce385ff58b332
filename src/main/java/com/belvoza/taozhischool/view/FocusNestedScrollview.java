package com.belvoza.taozhischool.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that brings the view taking the remote's focus to its vertical middle, as far as
 * the content allows, rather than only just onto the screen.
 */
public class FocusNestedScrollview extends NestedScrollView {

    public FocusNestedScrollview(Context context) {
        super(context);
    }

    public FocusNestedScrollview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusNestedScrollview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int maxScroll = Math.max(0, child.getHeight() + lp.topMargin + lp.bottomMargin - height);
        int scrollY = getScrollY();
        int wanted = rect.centerY() - getPaddingTop() - height / 2;
        return Math.max(0, Math.min(wanted, maxScroll)) - scrollY;
    }
}
