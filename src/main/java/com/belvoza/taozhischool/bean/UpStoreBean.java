/*
 * Holds the details of a single resource, namely its ids, type, title, cover, subtitle, address
 * and partner, filled all at once through one constructor. After construction each value can be
 * read or replaced through its own getter and setter, with no checks or side effects.
 */
package com.belvoza.taozhischool.bean;

public class UpStoreBean {
    private String resourceOpenId;
    private int resourceTypeId;
    private String resourceType;
    private String channelAppOpenId;
    private String resourceTitle;
    private String resourceCover;
    private String resourceSubTitle;
    private String resourceUrl;
    private String partnerOpenId;

    /**
     * The only constructor, so no no-argument constructor exists and every instance must be given
     * all nine values. Parameters are matched by position, and several adjacent ones are Strings,
     * so swapping two of them still compiles but stores each value in the wrong field.
     */
    public UpStoreBean(String resourceOpenId, int resourceTypeId, String resourceType, String channelAppOpenId, String resourceTitle, String resourceCover, String resourceSubTitle, String resourceUrl, String partnerOpenId) {
        this.resourceOpenId = resourceOpenId;
        this.resourceTypeId = resourceTypeId;
        this.resourceType = resourceType;
        this.channelAppOpenId = channelAppOpenId;
        this.resourceTitle = resourceTitle;
        this.resourceCover = resourceCover;
        this.resourceSubTitle = resourceSubTitle;
        this.resourceUrl = resourceUrl;
        this.partnerOpenId = partnerOpenId;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    /**
     * resourceTypeId is an int while resourceType is a String, so the two are stored independently
     * and nothing keeps them consistent with each other.
     */
    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getChannelAppOpenId() {
        return channelAppOpenId;
    }

    public void setChannelAppOpenId(String channelAppOpenId) {
        this.channelAppOpenId = channelAppOpenId;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceCover() {
        return resourceCover;
    }

    public void setResourceCover(String resourceCover) {
        this.resourceCover = resourceCover;
    }

    public String getResourceSubTitle() {
        return resourceSubTitle;
    }

    public void setResourceSubTitle(String resourceSubTitle) {
        this.resourceSubTitle = resourceSubTitle;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getPartnerOpenId() {
        return partnerOpenId;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.partnerOpenId = partnerOpenId;
    }
}
