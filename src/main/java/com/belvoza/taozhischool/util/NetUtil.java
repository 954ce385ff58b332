package com.belvoza.taozhischool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belvoza.taozhischool.App;

public class NetUtil {
    private static final int NET_NONE = 0;
    private static final int NET_ETHERNET = 1;
    private static final int NET_WIFI = 2;

    /**
     * The kind of the active network: NET_ETHERNET (1) for a cable, NET_WIFI (2) for Wi-Fi, and
     * NET_NONE (0) when there is none or it is of another kind.
     */
    public static int getNetMode() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return NET_ETHERNET;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        return NET_NONE;
    }
}
