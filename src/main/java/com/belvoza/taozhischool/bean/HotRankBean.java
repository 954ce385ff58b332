/*
 * Each album carries what one list cell needs: its openId for opening it, its title and cover, and
 * the publishing partner's logo, name and type. Because several lists share this shape, changing a
 * field here affects every one of them.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * A page of albums; used by the ranking, recommendation, category and subject lists alike.
 */
public class HotRankBean {

    /**
     * Stays null until set, so a missing list and an empty page are different values.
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
         * The album's string key, used when the album is opened.
         */
        private String openId;
        private String title;
        /**
         * A relative image path; the host is added on display.
         */
        private String cover;
        /**
         * The partner fields describe the publisher, not the album, and sit beside the badge
         * chosen from partnerType.
         */
        private String partnerLogo;
        private String partnerName;
        /**
         * "企业" or "个人"; anything else shows no badge.
         */
        private String partnerType;

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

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
