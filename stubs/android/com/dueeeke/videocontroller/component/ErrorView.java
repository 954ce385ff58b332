/*
 * A black overlay with a fixed failure message, visible only in STATE_ERROR and hidden in every
 * other state; attach ignores the player.
 */
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Stand-in for the player library's ErrorView, written from this app's calls
 * (addControlComponent(new ErrorView(context))): a message over the video, shown only in
 * VideoView.STATE_ERROR.
 */
public class ErrorView extends FrameLayout implements IControlComponent {

    public ErrorView(Context context) {
        super(context);
        TextView message = new TextView(context);
        message.setText("视频播放失败");
        message.setTextColor(Color.WHITE);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setBackgroundColor(Color.BLACK);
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
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(long duration, long position) {
    }
}
