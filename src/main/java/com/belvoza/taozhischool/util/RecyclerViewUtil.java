/*
 * Scrolls a RecyclerView so that a given child ends up centred in its padded content area.
 * scrollToCenter first measures the offset between the child's current position and the centred
 * position, then hands both offsets to a reflective call of RecyclerView's smoothScrollBy overload
 * that takes an AccelerateDecelerateInterpolator.
 */
package com.belvoza.taozhischool.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class RecyclerViewUtil {
    public static void scrollToCenter(RecyclerView recyclerView, View child) {
        int[] amount = getScrollAmount(recyclerView, child);
        scrollToAmount(recyclerView, amount[0], amount[1]);
    }

    private static void scrollToAmount(RecyclerView recyclerView, int dx, int dy) {
        try {
            // The three-argument overload is looked up by reflection; if the lookup or the
            // invocation throws, the stack trace is printed and no scroll happens.
            Method smoothScrollBy = RecyclerView.class.getDeclaredMethod("smoothScrollBy", int.class, int.class, Interpolator.class);
            smoothScrollBy.invoke(recyclerView, dx, dy, new AccelerateDecelerateInterpolator());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int[] getScrollAmount(RecyclerView recyclerView, View child) {
        int[] out = new int[2];
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingTop = recyclerView.getPaddingTop();
        int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int childLeft = child.getLeft() - child.getScrollX();
        int childTop = child.getTop() - child.getScrollY();
        // The target left edge is the midpoint of the padded width minus the child's width; e.g.
        // padding 0, width 1000, child width 200 at left 700 gives target 400 and dx 300.
        int dx = childLeft - ((paddingLeft + right - child.getWidth()) / 2);
        int dy = childTop - ((paddingTop + bottom - child.getHeight()) / 2);
        out[0] = dx;
        out[1] = dy;
        return out;
    }

}
