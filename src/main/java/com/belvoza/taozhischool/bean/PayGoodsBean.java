package com.belvoza.taozhischool.bean;

/**
 * A new order: data is its order id, message the reason when there is none.
 */
public class PayGoodsBean {

    private String data;
    private String message;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
