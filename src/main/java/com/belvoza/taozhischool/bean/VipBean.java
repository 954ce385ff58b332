package com.belvoza.taozhischool.bean;

/**
 * A VIP offer tile, shown as an image, and the commodity it buys with its price in yuan.
 */
public class VipBean {

    private int imgRes;
    private String commodityOpenId;
    private String price;

    public VipBean(int imgRes, String commodityOpenId, String price) {
        this.imgRes = imgRes;
        this.commodityOpenId = commodityOpenId;
        this.price = price;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getCommodityOpenId() {
        return commodityOpenId;
    }

    public String getPrice() {
        return price;
    }
}
