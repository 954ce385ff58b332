/*
 * Carries the items of one chapter as parsed from a response. Each item says what kind of media it
 * is and whether it may be played without buying the album.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * The items of one album chapter.
 */
public class AlbumContentBean {

    /**
     * Stays null until set, so a missing list and an empty chapter are different values.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The fields hold what the server sent, with no checks. resourceType is a plain int, so types
     * other than the playable ones pass through unchanged, and callers must filter them.
     */
    public static class DataBean {

        private String title;
        private String cover;
        /**
         * True if the item may be watched without buying the album.
         */
        private boolean freeView;
        /**
         * 1 video, 2 audio, 11 live replay are playable here.
         */
        private int resourceType;
        /**
         * The id of the media to play, read only through getVid.
         */
        private String vid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public boolean isFreeView() {
            return freeView;
        }

        public void setFreeView(boolean freeView) {
            this.freeView = freeView;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }
    }
}
