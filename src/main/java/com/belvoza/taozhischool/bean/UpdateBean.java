/*
 * Holds the answer of getUpdateInfo. Gson fills it from the JSON keys of the same names, giving
 * two flags and, in LatestVersionBean, the newest build's number and apk path.
 */
package com.belvoza.taozhischool.bean;

/**
 * The app update check.
 */
public class UpdateBean {

    private boolean update;
    private boolean forceUpdate;
    /**
     * Nested object that stays null when the JSON lacks it, so check it before reading versionCode
     * or address.
     */
    private LatestVersionBean latestVersion;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public LatestVersionBean getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(LatestVersionBean latestVersion) {
        this.latestVersion = latestVersion;
    }

    public static class LatestVersionBean {

        /**
         * Whole build number, the same kind of value that getUpdateInfo is sent as its versionCode
         * query.
         */
        private int versionCode;
        /**
         * The apk's path on the file host.
         */
        private String address;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
