/*
 * Shows or hides itself from the play state alone, visible exactly while the player is paused.
 * onPlayStateChanged is the only callback that acts.
 */
package com.belvoza.taozhischool.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.belvoza.taozhischool.R;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * A pause sign in the middle of the video, shown only while playback is paused.
 */
public class PauseView extends FrameLayout implements IControlComponent {

    public PauseView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_pause, this, true);
        // Starts hidden, so nothing shows before the player reports its first play state.
        setVisibility(GONE);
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
        // Any state other than paused, playing included, hides the sign again.
        setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(long duration, long position) {
    }
}
