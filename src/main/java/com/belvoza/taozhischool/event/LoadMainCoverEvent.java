package com.belvoza.taozhischool.event;

/**
 * Asks the main screen to show a background cover. It carries no video url, so getVideoUrl() is
 * null and the main screen releases its background player.
 */
public class LoadMainCoverEvent {
    private String imgUrl;

    public LoadMainCoverEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return null;
    }
}
