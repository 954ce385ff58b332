/*
 * Holds one video item's title, ids, album link and pricing values as plain fields with getters
 * and setters. No method combines price with the discounts, so any final price is worked out by
 * callers.
 */
package com.belvoza.taozhischool.bean;

public class FollowHeartBean {

    private String vid;
    private String videoTitle;
    /**
     * previewLength is an int with no unit stated here; it reads 0 when never set.
     */
    private int previewLength;
    /**
     * vipOnly defaults to false, so an item whose flag was never set is treated as open to all by
     * any caller testing it.
     */
    private boolean vipOnly;
    /**
     * price is an int while vipDiscount and discount are doubles, so a discounted price mixes int
     * and double arithmetic, and this class does no rounding or clamping.
     */
    private int price;
    private double vipDiscount;
    private double discount;
    private String albumTitle;
    /**
     * albumOpenId and resourceOpenId are separate Strings; nothing checks that either is present
     * or that they relate to each other.
     */
    private String albumOpenId;
    private String resourceOpenId;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public double getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(double vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public boolean isVipOnly() {
        return vipOnly;
    }

    public void setVipOnly(boolean vipOnly) {
        this.vipOnly = vipOnly;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public int getPreviewLength() {
        return previewLength;
    }

    public void setPreviewLength(int previewLength) {
        this.previewLength = previewLength;
    }

    public String getAlbumOpenId() {
        return albumOpenId;
    }

    public void setAlbumOpenId(String albumOpenId) {
        this.albumOpenId = albumOpenId;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
