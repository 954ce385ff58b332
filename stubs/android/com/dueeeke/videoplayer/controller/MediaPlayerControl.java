package com.dueeeke.videoplayer.controller;

/**
 * Stand-in for the player library, written from this app's calls: what the controller and its
 * components may ask of the player (VideoView implements it). Times are in milliseconds.
 */
public interface MediaPlayerControl {

    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isPlaying();

    void pause();

    void resume();

    /**
     * Plays the current url again from the start.
     */
    void replay();

    boolean isFullScreen();
}
