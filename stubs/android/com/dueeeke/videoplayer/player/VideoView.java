package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

/**
 * Stand-in for the player library's VideoView, written from this app's calls. It renders and
 * decodes nothing: it keeps the url and moves through the states a player would, telling the
 * controller's components first and then the OnStateChangeListener.
 * <ul>
 * <li>start(): preparing, then (posted to the main looper) prepared and playing, from the position
 * the ProgressManager saved for the url. Without a url it reports STATE_ERROR.</li>
 * <li>Every video lasts {@link #DURATION}. While playing, the position follows the clock, and at
 * the end the state becomes STATE_PLAYBACK_COMPLETED (the saved position goes back to 0).</li>
 * <li>pause() and release() save the position; release() returns to STATE_IDLE.</li>
 * <li>startFullScreen() moves the view to the window's content root; stopFullScreen() puts it
 * back into its old parent at its old index with its old layout params.</li>
 * </ul>
 */
public class VideoView extends FrameLayout implements MediaPlayerControl {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /**
     * Stand-in length of every video, in milliseconds.
     */
    public static final long DURATION = 10 * 60 * 1000;

    private String mUrl;
    private ProgressManager mProgressManager;
    private BaseVideoController mController;
    private OnStateChangeListener mOnStateChangeListener;
    private int mPlayState = STATE_IDLE;
    /**
     * The position when playing last (re)started at mClockStart, or the fixed position otherwise.
     */
    private long mPosition;
    private long mClockStart;

    private boolean mIsFullScreen;
    private ViewGroup mOldParent;
    private int mOldIndex;
    private ViewGroup.LayoutParams mOldParams;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            setPlayState(STATE_PREPARED);
            // A listener may have released the player meanwhile.
            if (mPlayState != STATE_PREPARED) {
                return;
            }
            mPosition = 0;
            if (mProgressManager != null) {
                long saved = mProgressManager.getSavedProgress(mUrl);
                if (saved > 0 && saved < DURATION) {
                    mPosition = saved;
                }
            }
            startClock();
            setPlayState(STATE_PLAYING);
        }
    };

    private final Runnable mCompleted = new Runnable() {
        @Override
        public void run() {
            mPosition = DURATION;
            if (mProgressManager != null) {
                mProgressManager.saveProgress(mUrl, 0);
            }
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }
    };

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stands for the video surface, which hides what lies behind it.
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * The stand-in decodes nothing, so the engine is not used.
     */
    public void setPlayerFactory(PlayerFactory playerFactory) {
    }

    public void setProgressManager(ProgressManager progressManager) {
        mProgressManager = progressManager;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Works only from STATE_IDLE, i.e. on a new or released player.
     */
    public void start() {
        if (mPlayState != STATE_IDLE) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        mHandler.post(mPrepared);
    }

    @Override
    public void pause() {
        if (mPlayState != STATE_PLAYING) {
            return;
        }
        mPosition = getCurrentPosition();
        mHandler.removeCallbacks(mCompleted);
        saveProgress();
        setPlayState(STATE_PAUSED);
    }

    @Override
    public void resume() {
        if (mPlayState != STATE_PAUSED) {
            return;
        }
        startClock();
        setPlayState(STATE_PLAYING);
    }

    public void release() {
        if (mPlayState == STATE_IDLE) {
            return;
        }
        if (mPlayState == STATE_PLAYING || mPlayState == STATE_PAUSED) {
            saveProgress();
        }
        mHandler.removeCallbacks(mPrepared);
        mHandler.removeCallbacks(mCompleted);
        mPosition = 0;
        setPlayState(STATE_IDLE);
    }

    @Override
    public void replay() {
        release();
        start();
    }

    @Override
    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    @Override
    public long getDuration() {
        return mPlayState >= STATE_PREPARED ? DURATION : 0;
    }

    @Override
    public long getCurrentPosition() {
        if (mPlayState == STATE_PLAYING) {
            return Math.min(DURATION, mPosition + SystemClock.uptimeMillis() - mClockStart);
        }
        return mPosition;
    }

    /**
     * Works while playing or paused; the position is kept within the duration.
     */
    @Override
    public void seekTo(long position) {
        if (mPlayState != STATE_PLAYING && mPlayState != STATE_PAUSED) {
            return;
        }
        mPosition = Math.max(0, Math.min(DURATION, position));
        if (mPlayState == STATE_PLAYING) {
            startClock();
        }
    }

    public void startFullScreen() {
        if (mIsFullScreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mOldParent = (ViewGroup) getParent();
        mOldIndex = mOldParent.indexOfChild(this);
        mOldParams = getLayoutParams();
        mOldParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIsFullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    public void stopFullScreen() {
        if (!mIsFullScreen) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        mOldParent.addView(this, mOldIndex, mOldParams);
        mOldParent = null;
        mOldParams = null;
        mIsFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    /**
     * The position runs from mPosition from now on; the end of the video is scheduled.
     */
    private void startClock() {
        mClockStart = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mCompleted);
        mHandler.postDelayed(mCompleted, DURATION - mPosition);
    }

    private void saveProgress() {
        if (mProgressManager != null && mUrl != null) {
            mProgressManager.saveProgress(mUrl, getCurrentPosition());
        }
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        if (mController != null) {
            mController.setPlayerState(playerState);
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onPlayerStateChanged(playerState);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnStateChangeListener {

        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }
}
