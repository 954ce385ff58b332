package com.dueeeke.videoplayer.controller;

import android.view.View;

/**
 * Stand-in for the player library's IControlComponent, written from this app's calls: a view that
 * BaseVideoController.addControlComponent lays over the video and tells about the player.
 */
public interface IControlComponent {

    void attach(MediaPlayerControl player);

    View getView();

    /**
     * One of VideoView.STATE_*.
     */
    void onPlayStateChanged(int playState);

    /**
     * VideoView.PLAYER_NORMAL or VideoView.PLAYER_FULL_SCREEN.
     */
    void onPlayerStateChanged(int playerState);

    /**
     * Sent about once a second while playing, and once on pause. Times are in milliseconds.
     */
    void setProgress(long duration, long position);
}
