/*
 * The answer to a request for an SMS verification code: a success flag, plus the error text to
 * show when that flag is false.
 */
package com.belvoza.taozhischool.bean;

/**
 * Answer to an SMS code request.
 */
public class GetCodeBean {

    private boolean success;
    private String error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
