package com.dueeeke.videoplayer.controller;

import android.content.Context;

/**
 * Stand-in for the player library's GestureVideoController, written from this app's calls
 * (setCanChangePosition). Seeking by sliding a finger over the video needs a touch screen, which a
 * TV has not: the app seeks with the remote's keys through its own control view, so the setting is
 * only kept.
 */
public class GestureVideoController extends BaseVideoController {

    private boolean mCanChangePosition;

    public GestureVideoController(Context context) {
        super(context);
    }

    public void setCanChangePosition(boolean canChangePosition) {
        mCanChangePosition = canChangePosition;
    }
}
