package com.belvoza.taozhischool.util;

import android.content.res.Resources;

import com.belvoza.taozhischool.App;

/**
 * Sizes in pixels, read from the application's display metrics.
 */
public class DensityUtil {

    public static int getScreenW() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH() {
        return App.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status bar height, or 0 where the system names none.
     */
    public static int getStatusBarHeight() {
        Resources res = App.getInstance().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(float dp) {
        return (int) (dp * App.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
