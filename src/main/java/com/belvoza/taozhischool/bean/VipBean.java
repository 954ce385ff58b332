package com.belvoza.taozhischool.bean;

/**
 * A VIP offer tile, shown as an image.
 */
public class VipBean {

    private int imgRes;

    public VipBean(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getImgRes() {
        return imgRes;
    }
}
