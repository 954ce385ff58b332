package com.belvoza.taozhischool.manager;

import com.belvoza.taozhischool.util.SPUtil;
import com.dueeeke.videoplayer.player.ProgressManager;

/**
 * Keeps the play position of each video url in SharedPreferences, so a video started again
 * resumes where it was left. An unknown url reads 0, the start.
 */
public class ProgressManagerImpl extends ProgressManager {

    @Override
    public void saveProgress(String url, long progress) {
        SPUtil.setParam("progress_" + url, progress);
    }

    @Override
    public long getSavedProgress(String url) {
        return SPUtil.getSPLong("progress_" + url);
    }
}
