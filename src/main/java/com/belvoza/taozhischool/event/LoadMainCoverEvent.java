package com.belvoza.taozhischool.event;

/**
 * Asks the main screen to show a background cover and, when a video url is given, to play it
 * behind the cover. The one-argument form sets the image only, so getVideoUrl() is null for it.
 */
public class LoadMainCoverEvent {
    private String imgUrl;
    private String videoUrl;

    public LoadMainCoverEvent(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public LoadMainCoverEvent(String imgUrl, String videoUrl) {
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
