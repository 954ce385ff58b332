/*
 * Holds the access and refresh tokens from a QR login. Unlike LoginBean it has no error field, so
 * it carries no failure text.
 */
package com.belvoza.taozhischool.bean;

/**
 * The tokens of a QR login, camelCase unlike LoginBean.
 */
public class LoginBean2 {

    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
