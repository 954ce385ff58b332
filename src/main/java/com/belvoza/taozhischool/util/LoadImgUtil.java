package com.belvoza.taozhischool.util;

import android.widget.ImageView;

import com.belvoza.taozhischool.App;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a remote image into a view with Glide. The view's scaleType is left as the caller set it.
 */
public class LoadImgUtil {

    /**
     * placeholder is a drawable shown while loading and when the load fails; 0 means none.
     */
    public static void loadImg(String url, ImageView imageView, int placeholder) {
        RequestBuilder<?> request = Glide.with(App.getInstance()).load(url);
        if (placeholder != 0) {
            request = request.apply(new RequestOptions().placeholder(placeholder));
        }
        request.into(imageView);
    }
}
