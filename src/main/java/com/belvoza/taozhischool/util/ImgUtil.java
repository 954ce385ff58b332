package com.belvoza.taozhischool.util;

/**
 * Turns an image path as the server gives it (relative to the image host) into a url. The sized
 * forms ask the host for a copy scaled to that width. A full http(s) url is returned as it is,
 * and null stays null.
 */
public class ImgUtil {
    /**
     * The image host, the same one HotRankAdapter puts before a cover.
     */
    private static final String IMG_HOST = "https://oss.example/production/";
    private static final String RESIZE = "?x-oss-process=image/resize,w_";

    public static String getImgDefault(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return IMG_HOST + path;
    }

    public static String getImg512(String path) {
        return getImg(path, 512);
    }

    public static String getImg256(String path) {
        return getImg(path, 256);
    }

    public static String getImg128(String path) {
        return getImg(path, 128);
    }

    public static String getImg80(String path) {
        return getImg(path, 80);
    }

    private static String getImg(String path, int width) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return IMG_HOST + path + RESIZE + width;
    }
}
