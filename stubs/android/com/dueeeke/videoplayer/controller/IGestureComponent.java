package com.dueeeke.videoplayer.controller;

/**
 * Stand-in for the player library, written from this app's calls: a component that
 * GestureVideoController tells about a horizontal slide that seeks.
 */
public interface IGestureComponent extends IControlComponent {

    void onStartSlide();

    void onPositionChange(long slidePosition, long duration);

    void onStopSlide();
}
