package com.belvoza.taozhischool.util;

import android.widget.Toast;

import com.belvoza.taozhischool.App;

public class ToastUtil {

    /**
     * A short toast on the application context; a null message (e.g. an exception's missing
     * message) shows nothing.
     */
    public static void showMessage(String msg) {
        if (msg == null) {
            return;
        }
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
