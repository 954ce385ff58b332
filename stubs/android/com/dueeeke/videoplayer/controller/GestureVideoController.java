package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for the player library's GestureVideoController, written from this app's calls
 * (setCanChangePosition): when allowed, a horizontal slide over the full-screen video seeks. In the
 * small window touches are left to the views around it, e.g. a click that opens full screen. A
 * slide across the whole width spans the whole duration; components that implement
 * IGestureComponent are told the target while the finger moves, and the seek is made when it lifts.
 */
public class GestureVideoController extends BaseVideoController {

    private boolean mCanChangePosition;
    private float mDownX;
    private long mStartPosition;
    /**
     * Target of the running slide; -1 while none runs.
     */
    private long mSlidePosition = -1;

    public GestureVideoController(Context context) {
        super(context);
    }

    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanChangePosition || mPlayer == null || !mPlayer.isFullScreen()
                || mPlayer.getDuration() <= 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mStartPosition = mPlayer.getCurrentPosition();
                mSlidePosition = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                long duration = mPlayer.getDuration();
                long target = mStartPosition + (long) ((event.getX() - mDownX) / getWidth() * duration);
                target = Math.max(0, Math.min(duration, target));
                for (IControlComponent component : mComponents) {
                    if (component instanceof IGestureComponent) {
                        if (mSlidePosition < 0) {
                            ((IGestureComponent) component).onStartSlide();
                        }
                        ((IGestureComponent) component).onPositionChange(target, duration);
                    }
                }
                mSlidePosition = target;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSlidePosition >= 0) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        mPlayer.seekTo(mSlidePosition);
                    }
                    for (IControlComponent component : mComponents) {
                        if (component instanceof IGestureComponent) {
                            ((IGestureComponent) component).onStopSlide();
                        }
                    }
                    mSlidePosition = -1;
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
