/*
 * Each record copies the favourited resource's display data, so a list of favourites can be drawn
 * from these fields alone.
 */
package com.belvoza.taozhischool.bean;

/**
 * A favourites record, as stored from an UpStoreBean; id is the record's own id, used to remove it.
 */
public class StoreBean {

    /**
     * Kept separate from resourceOpenId: removing the record needs this id, while opening the
     * resource needs the other.
     */
    private int id;
    private String resourceOpenId;
    /**
     * A plain int taken as sent, with no checks on its value here.
     */
    private int resourceTypeId;
    private String resourceTitle;
    private String resourceCover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResourceOpenId() {
        return resourceOpenId;
    }

    public void setResourceOpenId(String resourceOpenId) {
        this.resourceOpenId = resourceOpenId;
    }

    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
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
}
