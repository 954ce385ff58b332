/*
 * Stand-in for ZXingLibrary of the android-zxingLibrary (com.uuzuche.lib_zxing), written from this
 * app's one call, App.onCreate: initDisplayOpinion keeps the screen's size and density. This app
 * only makes QR codes (CodeUtils) and has no scanner screen, so nothing else reads them.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    static int screenWidth;
    static int screenHeight;
    static float density;

    public static void initDisplayOpinion(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
