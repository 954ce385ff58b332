/*
 * Plain value holder for two int positions, catePos and contentPos, set together by the
 * constructor and each replaceable through its own setter.
 */
package com.belvoza.taozhischool.event;

public class ChangePlayPosEvent {
    private int catePos;
    private int contentPos;

    public ChangePlayPosEvent(int catePos, int contentPos) {
        this.catePos = catePos;
        this.contentPos = contentPos;
    }

    public int getCatePos() {
        return catePos;
    }

    public void setCatePos(int catePos) {
        this.catePos = catePos;
    }

    public int getContentPos() {
        return contentPos;
    }

    public void setContentPos(int contentPos) {
        this.contentPos = contentPos;
    }
}
