/*
 * Gson target of the getVideoData response: data holds a list of play entries, each carrying one
 * playURL string.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * The play addresses of one video.
 */
public class VideoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if the JSON has no playInfoList, and possibly empty, so a caller taking one entry
         * must check both first.
         */
        private List<PlayInfoListBean> playInfoList;

        public List<PlayInfoListBean> getPlayInfoList() {
            return playInfoList;
        }

        public void setPlayInfoList(List<PlayInfoListBean> playInfoList) {
            this.playInfoList = playInfoList;
        }

        public static class PlayInfoListBean {

            private String playURL;

            public String getPlayURL() {
                return playURL;
            }

            public void setPlayURL(String playURL) {
                this.playURL = playURL;
            }
        }
    }
}
