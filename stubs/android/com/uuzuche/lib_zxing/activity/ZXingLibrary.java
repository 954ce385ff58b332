/*
 * Stand-in for ZXingLibrary of the android-zxingLibrary (com.uuzuche.lib_zxing), written from this
 * app's one call, App.onCreate. The display settings it takes serve a scanner screen; this app only
 * makes QR codes (CodeUtils), so there is nothing to set up.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
