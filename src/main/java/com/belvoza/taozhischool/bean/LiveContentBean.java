/*
 * One day's live lessons as parsed from a response. Each lesson gives its start as text and its
 * length as a number, so the end time has to be computed from both.
 */
package com.belvoza.taozhischool.bean;

import java.util.List;

/**
 * The live lessons of one day.
 */
public class LiveContentBean {

    /**
     * Stays null until set, so a day without data differs from a day with an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * To get a lesson's end, parse startTime and add liveLength seconds: a lesson starting at
     * 19:00:00 with liveLength 3600 ends at 20:00:00. A liveLength of 5400 is an hour and a half.
     */
    public static class DataBean {

        private String title;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String startTime;
        /**
         * Length in seconds.
         */
        private int liveLength;
        /**
         * The replay video; empty while there is none.
         */
        private String vid;
        /**
         * The page of the lesson, shown as a QR code.
         */
        private String webUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getLiveLength() {
            return liveLength;
        }

        public void setLiveLength(int liveLength) {
            this.liveLength = liveLength;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }
    }
}
