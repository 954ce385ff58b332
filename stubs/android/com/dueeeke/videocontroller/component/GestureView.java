package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IGestureComponent;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import java.util.Locale;

/**
 * Stand-in for the player library's GestureView, written from this app's calls
 * (addControlComponent(new GestureView(context))): while GestureVideoController runs a seeking
 * slide, it shows the target and the duration ("mm:ss / mm:ss") in the middle of the video.
 */
public class GestureView extends FrameLayout implements IGestureComponent {

    private final TextView mText;

    public GestureView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setBackgroundColor(0x99000000);
        mText.setPadding(24, 12, 24, 12);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public void onStartSlide() {
        setVisibility(VISIBLE);
    }

    @Override
    public void onPositionChange(long slidePosition, long duration) {
        mText.setText(format(slidePosition) + " / " + format(duration));
    }

    @Override
    public void onStopSlide() {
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
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(long duration, long position) {
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
