package com.dueeeke.videoplayer.player;

/**
 * Stand-in for the player library's ProgressManager, written from this app's calls: VideoView
 * saves the position of a url when it pauses or releases it, and starts that url from the saved
 * position.
 */
public abstract class ProgressManager {

    public abstract void saveProgress(String url, long progress);

    public abstract long getSavedProgress(String url);
}
