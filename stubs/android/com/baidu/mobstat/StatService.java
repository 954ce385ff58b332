/*
 * Stand-in for StatService of the Baidu Mobile Statistics SDK (com.baidu.mobstat), written from
 * this app's two calls in App.onCreate. It records the privacy authorisation flag and that start
 * was called, and sends nothing anywhere.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean authorized;
    private static boolean started;

    public static void setAuthorizedState(Context context, boolean authorizedState) {
        authorized = authorizedState;
    }

    public static void start(Context context) {
        started = true;
    }
}
