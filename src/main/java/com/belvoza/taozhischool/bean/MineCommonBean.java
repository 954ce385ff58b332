/*
 * A fixed pair of label and drawable resource id, set once in the constructor. imgRes must name an
 * existing resource for the tile's image to load.
 */
package com.belvoza.taozhischool.bean;

/**
 * A tile of the "mine" page.
 */
public class MineCommonBean {

    private String name;
    private int imgRes;

    public MineCommonBean(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }
}
