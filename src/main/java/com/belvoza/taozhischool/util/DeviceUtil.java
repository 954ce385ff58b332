package com.belvoza.taozhischool.util;

import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {

    private static final String KEY_DEVICE_ID = "device_id";
    private static String uniqueId;

    /**
     * A random id made on first use and kept in SharedPreferences, so it stays the same across
     * app starts. It is also kept in memory, so Url.QR_CODE_URL (computed once) always matches it.
     */
    public static synchronized String getUniqueID() {
        if (uniqueId == null) {
            uniqueId = SPUtil.getSPString(KEY_DEVICE_ID);
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = UUID.randomUUID().toString().replace("-", "");
                SPUtil.setParam(KEY_DEVICE_ID, uniqueId);
            }
        }
        return uniqueId;
    }
}
