/*
 * Shows the album cover over the video player while the player is idle, adds a loading spinner
 * while it prepares, and hides itself in every other play state. The player drives it only through
 * onPlayStateChanged; setCover is called separately to load the picture, and the other callbacks
 * do nothing.
 */
package com.belvoza.taozhischool.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The album cover over the video until playback starts: shown while the player is idle (nothing
 * started yet, or released) and, with a loading circle, while it prepares.
 */
public class MyPrepareView extends FrameLayout implements IControlComponent {

    private ImageView ivCover;
    private ProgressBar pbLoading;

    public MyPrepareView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes this FrameLayout the parent of the layout, so the
        // two findViewById calls must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_my_prepare, this, true);
        ivCover = findViewById(R.id.iv_prepare_cover);
        pbLoading = findViewById(R.id.pb_prepare_loading);
    }

    public void setCover(String url) {
        LoadImgUtil.loadImg(url, ivCover, 0);
    }

    @Override
    public void attach(MediaPlayerControl player) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only idle and preparing keep the view shown and differ just in the spinner; playing,
        // paused and all other states hide the whole view, spinner included.
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                pbLoading.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                pbLoading.setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(long duration, long position) {
    }
}
