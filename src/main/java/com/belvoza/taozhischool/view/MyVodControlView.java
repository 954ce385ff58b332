package com.belvoza.taozhischool.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvoza.taozhischool.R;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Locale;

/**
 * The VOD bar for the remote. Left and right presses move a pending position (seekPos 1 and 2),
 * which the bar shows with the duration; the screen applies it with seekPos(3) once the presses
 * stop. A thin progress line at the bottom can follow playback while the bar is hidden.
 */
public class MyVodControlView extends FrameLayout implements IControlComponent {

    /**
     * One left or right press moves the pending position by this much, in milliseconds.
     */
    private static final long SEEK_STEP = 10 * 1000;
    private static final int PROGRESS_MAX = 1000;

    private MediaPlayerControl player;
    private View llBar;
    private TextView tvCurrTime;
    private TextView tvTotalTime;
    private ProgressBar pbSeek;
    private ProgressBar pbBottom;
    private boolean isShowBottomProgress = true;
    private int playState = VideoView.STATE_IDLE;
    /**
     * The position the left/right presses point at, not applied yet; -1 when none is pending.
     */
    private long seekPosition = -1;

    public MyVodControlView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_vod_control, this, true);
        llBar = findViewById(R.id.ll_vod_bar);
        tvCurrTime = findViewById(R.id.tv_vod_curr_time);
        tvTotalTime = findViewById(R.id.tv_vod_total_time);
        pbSeek = findViewById(R.id.pb_vod_seek);
        pbBottom = findViewById(R.id.pb_vod_bottom);
        pbSeek.setMax(PROGRESS_MAX);
        pbBottom.setMax(PROGRESS_MAX);
    }

    public void showBottomProgress(boolean isShow) {
        isShowBottomProgress = isShow;
        updateBottomProgress();
    }

    /**
     * 1 steps the pending position back, 2 steps it forward (both within 0 and the duration, and
     * shown on the bar), 3 seeks to it and hides the bar. Only while playing or paused.
     */
    public void seekPos(int type) {
        if (player == null || (playState != VideoView.STATE_PLAYING && playState != VideoView.STATE_PAUSED)) {
            return;
        }
        long duration = player.getDuration();
        switch (type) {
            case 1:
            case 2:
                if (seekPosition < 0) {
                    seekPosition = player.getCurrentPosition();
                }
                seekPosition += type == 1 ? -SEEK_STEP : SEEK_STEP;
                seekPosition = Math.max(0, Math.min(duration, seekPosition));
                showTime(duration, seekPosition);
                llBar.setVisibility(VISIBLE);
                break;
            case 3:
                if (seekPosition >= 0) {
                    player.seekTo(seekPosition);
                    seekPosition = -1;
                }
                llBar.setVisibility(GONE);
                break;
        }
        updateBottomProgress();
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
        this.playState = playState;
        if (playState != VideoView.STATE_PLAYING && playState != VideoView.STATE_PAUSED) {
            seekPosition = -1;
            llBar.setVisibility(GONE);
        }
        updateBottomProgress();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(long duration, long position) {
        // While a seek is pending the bar keeps showing its target.
        if (seekPosition < 0) {
            showTime(duration, position);
        }
        pbBottom.setProgress(toProgress(duration, position));
    }

    private void showTime(long duration, long position) {
        tvCurrTime.setText(formatTime(position));
        tvTotalTime.setText(formatTime(duration));
        pbSeek.setProgress(toProgress(duration, position));
    }

    private void updateBottomProgress() {
        boolean show = isShowBottomProgress && llBar.getVisibility() != VISIBLE
                && (playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED);
        pbBottom.setVisibility(show ? VISIBLE : GONE);
    }

    private static int toProgress(long duration, long position) {
        return duration > 0 ? (int) (position * PROGRESS_MAX / duration) : 0;
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
