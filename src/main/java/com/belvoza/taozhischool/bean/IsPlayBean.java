package com.belvoza.taozhischool.bean;

/**
 * Whether the user may watch every item of an album (bought, or covered by VIP).
 */
public class IsPlayBean {

    private boolean play;

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
