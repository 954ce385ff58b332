/*
 * Each banner entry pairs its own title with the album it leads to. That album's title, cover, key
 * and publisher are flattened into the same object instead of nesting an album inside it.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * The banner of the recommendation page.
 */
public class RecommendBean {

    /**
     * Stays null until set, so a missing banner list differs from an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * title is the banner's own text, while albumTitle is the album's; the two may differ.
         */
        private String title;
        private String albumTitle;
        private String albumCover;
        /**
         * The key of the album this banner opens.
         */
        private String albumOpenId;
        private String partnerLogo;
        private String partnerName;
        /**
         * Plays the same role as partnerType in HotRankBean's items, whose comment lists the
         * values that get a badge.
         */
        private String partnerType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAlbumTitle() {
            return albumTitle;
        }

        public void setAlbumTitle(String albumTitle) {
            this.albumTitle = albumTitle;
        }

        public String getAlbumCover() {
            return albumCover;
        }

        public void setAlbumCover(String albumCover) {
            this.albumCover = albumCover;
        }

        public String getAlbumOpenId() {
            return albumOpenId;
        }

        public void setAlbumOpenId(String albumOpenId) {
            this.albumOpenId = albumOpenId;
        }

        public String getPartnerLogo() {
            return partnerLogo;
        }

        public void setPartnerLogo(String partnerLogo) {
            this.partnerLogo = partnerLogo;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getPartnerType() {
            return partnerType;
        }

        public void setPartnerType(String partnerType) {
            this.partnerType = partnerType;
        }
    }
}
