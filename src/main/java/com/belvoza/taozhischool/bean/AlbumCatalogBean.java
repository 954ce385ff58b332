package com.belvoza.taozhischool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The chapters of an album. Only the list travels in an Intent, so only DataBean is Serializable.
 */
public class AlbumCatalogBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The chapter id the album content is requested with.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
