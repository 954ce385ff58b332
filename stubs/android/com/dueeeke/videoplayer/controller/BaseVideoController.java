package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the player library's BaseVideoController, written from this app's calls: a layer
 * over the video that holds the control components (addControlComponent), passes the player's
 * states on to them and, while playing, sends them the position once a second.
 */
public class BaseVideoController extends FrameLayout {

    protected MediaPlayerControl mPlayer;
    protected final List<IControlComponent> mComponents = new ArrayList<>();

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, 1000);
        }
    };

    public BaseVideoController(Context context) {
        super(context);
    }

    /**
     * Called by VideoView.setVideoController. Components added before or after both get the player.
     */
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        for (IControlComponent component : mComponents) {
            component.attach(player);
        }
    }

    /**
     * Each component's view is laid over the video; later ones lie on top.
     */
    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            mComponents.add(component);
            if (mPlayer != null) {
                component.attach(mPlayer);
            }
            addView(component.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mComponents) {
            component.onPlayStateChanged(playState);
        }
        removeCallbacks(mShowProgress);
        if (playState == VideoView.STATE_PLAYING) {
            post(mShowProgress);
        } else if (playState == VideoView.STATE_PAUSED) {
            updateProgress();
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mComponents) {
            component.onPlayerStateChanged(playerState);
        }
    }

    protected void updateProgress() {
        if (mPlayer == null) {
            return;
        }
        long duration = mPlayer.getDuration();
        long position = mPlayer.getCurrentPosition();
        for (IControlComponent component : mComponents) {
            component.setProgress(duration, position);
        }
    }
}
