/*
 * Records one history entry: a page title, a URL, an int time and a set of conData-prefixed
 * Strings describing the viewed content. Each setter stores its argument as given, and each getter
 * returns it with no checks or derived values.
 */
package com.belvoza.taozhischool.bean;

public class HistoryBean {

    private String pageTitle;
    /**
     * httpUrl is stored as plain text; it is not parsed or validated as a URL.
     */
    private String httpUrl;
    /**
     * time is the only non-String field; it reads 0 on a new entry, and no unit is stated here.
     */
    private int time;
    private String conDataAlbumContentOpenId;
    /**
     * conDataAlbumContentType and conDataResourceType are Strings rather than ints, so comparisons
     * need equals(), not ==, and null means the value was never set.
     */
    private String conDataAlbumContentType;
    private String conDataCover;
    private String conDataOpenId;
    private String conDataSubTitle;
    private String conDataResourceType;
    private String conDataAlbumContentName;

    public String getConDataSubTitle() {
        return conDataSubTitle;
    }

    public void setConDataSubTitle(String conDataSubTitle) {
        this.conDataSubTitle = conDataSubTitle;
    }

    public String getConDataAlbumContentName() {
        return conDataAlbumContentName;
    }

    public void setConDataAlbumContentName(String conDataAlbumContentName) {
        this.conDataAlbumContentName = conDataAlbumContentName;
    }

    public String getConDataOpenId() {
        return conDataOpenId;
    }

    public void setConDataOpenId(String conDataOpenId) {
        this.conDataOpenId = conDataOpenId;
    }

    public String getConDataAlbumContentType() {
        return conDataAlbumContentType;
    }

    public void setConDataAlbumContentType(String conDataAlbumContentType) {
        this.conDataAlbumContentType = conDataAlbumContentType;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getConDataCover() {
        return conDataCover;
    }

    public void setConDataCover(String conDataCover) {
        this.conDataCover = conDataCover;
    }

    public String getConDataResourceType() {
        return conDataResourceType;
    }

    public void setConDataResourceType(String conDataResourceType) {
        this.conDataResourceType = conDataResourceType;
    }

    public String getConDataAlbumContentOpenId() {
        return conDataAlbumContentOpenId;
    }

    public void setConDataAlbumContentOpenId(String conDataAlbumContentOpenId) {
        this.conDataAlbumContentOpenId = conDataAlbumContentOpenId;
    }
}
