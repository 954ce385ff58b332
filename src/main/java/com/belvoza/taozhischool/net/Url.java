package com.belvoza.taozhischool.net;

import com.belvoza.taozhischool.util.DeviceUtil;

/**
 * Addresses the app shows rather than requests.
 */
public class Url {

    /**
     * Text of the login QR code. Opening it on a phone (a GET) lets the signed-in user claim this
     * TV: it carries the device id that LoginActivity polls getLoginInfo with. Worked out when the
     * class is first used (LoginActivity.init, after App.onCreate), since DeviceUtil needs App.
     */
    public static final String QR_CODE_URL = "https://api.cloud.example/auth/qr/scan?sceneId=" + DeviceUtil.getUniqueID();
}
