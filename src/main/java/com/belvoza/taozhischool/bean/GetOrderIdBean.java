/*
 * Carries token, commodityOpenId and channel together as one value; the constructor sets all three
 * at once, and the setters can replace any of them afterwards.
 */
package com.belvoza.taozhischool.bean;

public class GetOrderIdBean {

    private String token;
    private String commodityOpenId;
    private String channel;

    /**
     * The only constructor takes all three values, so no no-argument constructor exists; arguments
     * are stored without null or empty checks.
     */
    public GetOrderIdBean(String token, String commodityOpenId, String channel) {
        this.token = token;
        this.commodityOpenId = commodityOpenId;
        this.channel = channel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommodityOpenId() {
        return commodityOpenId;
    }

    public void setCommodityOpenId(String commodityOpenId) {
        this.commodityOpenId = commodityOpenId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
