package com.belvoza.taozhischool.bean;

/**
 * The usual response envelope: the payload under data, and an error text when the server refused.
 */
public class CommonBean<T> {

    private T data;
    private String error;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
