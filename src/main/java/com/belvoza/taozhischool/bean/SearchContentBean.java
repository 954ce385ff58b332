/*
 * A page of search results as parsed from a response. Each result has enough to draw a cell and to
 * be opened by its openId.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

public class SearchContentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May hold HTML (the match highlighted); shown through Html.fromHtml.
         */
        private String title;
        /**
         * Unlike title, cover is plain text and gets no HTML handling.
         */
        private String cover;
        private String openId;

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

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }
}
