package com.belvoza.taozhischool.videoController;

import android.content.Context;

import com.dueeeke.videoplayer.controller.GestureVideoController;

/**
 * The controller of the app's players. It has no views of its own: the screens add their
 * components (complete, error, VOD bar, gesture, pause, prepare) and handle the remote's keys
 * themselves.
 */
public class MyVideoController extends GestureVideoController {

    public MyVideoController(Context context) {
        super(context);
    }
}
