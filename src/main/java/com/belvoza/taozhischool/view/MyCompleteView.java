/*
 * Works as a player control component. attach hands it the player, and onPlayStateChanged shows it
 * only in the completed state and hides it in every other state. onPlayerStateChanged fires when
 * the player changes screen mode and focuses the replay control again while the overlay shows.
 * Progress updates are ignored.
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
 * Shown only when playback has completed: a replay control over the dimmed video. In full screen
 * the control takes the focus, since the screens then pass the remote's centre key on to it.
 */
public class MyCompleteView extends FrameLayout implements IControlComponent {

    private MediaPlayerControl player;
    private View llReplay;

    public MyCompleteView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_complete, this, true);
        // 0x99000000 is black at alpha 0x99, about 60% opaque, which dims the video behind it.
        setBackgroundColor(0x99000000);
        llReplay = findViewById(R.id.ll_complete_replay);
        llReplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before attach does nothing, since no player is known yet.
                if (player != null) {
                    player.replay();
                }
            }
        });
        // Starts hidden until the player reports completion.
        setVisibility(GONE);
    }

    @Override
    public void attach(MediaPlayerControl player) {
        this.player = player;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            focusReplayInFullScreen();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (getVisibility() == VISIBLE) {
            // Covers a switch to full screen after playback has completed, when onPlayStateChanged
            // does not fire again.
            focusReplayInFullScreen();
        }
    }

    @Override
    public void setProgress(long duration, long position) {
    }

    private void focusReplayInFullScreen() {
        // Outside full screen the focus is left where it is.
        if (player != null && player.isFullScreen()) {
            llReplay.requestFocus();
        }
    }
}
