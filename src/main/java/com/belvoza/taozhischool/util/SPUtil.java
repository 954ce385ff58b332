/*
 * Stores and reads simple values in the private SharedPreferences file "share_data", which it
 * obtains from App.getInstance() on every call. setParam writes by choosing the editor method that
 * matches the value's runtime class, and each getSP method reads a key back with a fixed default.
 */
package com.belvoza.taozhischool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvoza.taozhischool.App;

public class SPUtil {
    private static final String FILE_NAME = "share_data";

    public static void setParam(String key, Object object) {
        // The branch is chosen by simple class name, so a null object throws here; values of any
        // unlisted type are not written, though commit still runs.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes synchronously, so the value can be read back as soon as this returns.
        editor.commit();
    }

    public static String getSPString(String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Returns null when the key is absent; getSPInt and getSPLong return 0 and getSPBoolean
        // returns false in that case.
        return sp.getString(key,null);
    }

    public static int getSPInt(String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key,0);
    }

    public static long getSPLong(String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getLong(key,0);
    }

    public static boolean getSPBoolean(String key) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key,false);
    }


}
