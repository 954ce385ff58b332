/*
 * Smoothly scrolls a NestedScrollView vertically by the distance that brings a child's centre to
 * the centre of the screen, measured from its on-screen location.
 */
package com.belvoza.taozhischool.util;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ScrollViewUtil {
    public static void scrollToCenter(NestedScrollView scrollView, View child) {
        int[] amount = getScrollAmount(scrollView, child);

        scrollToAmount(scrollView, amount[0], amount[1]);
    }

    private static void scrollToAmount(NestedScrollView scrollView,int dx, int dy) {
        try {
            // Scrolls over 700 milliseconds; dx is always 0 here.
            scrollView.smoothScrollBy(dx, dy,700);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int[] getScrollAmount(NestedScrollView scrollView, View child) {
        int[] out = new int[2];
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        int screenH = DensityUtil.getScreenH();
        // E.g. child top 1500, height 200, screen height 2000 gives 1500 + 100 - 1000 = 600.
        out[1]=location[1]+ child.getHeight()/2 -screenH/2;
        return out;
    }

}
