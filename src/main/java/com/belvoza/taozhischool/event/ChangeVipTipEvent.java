package com.belvoza.taozhischool.event;

/**
 * Carries the new text of the top bar's VIP entry ("开通VIP" or "续费VIP").
 */
public class ChangeVipTipEvent {
    private String title;

    public ChangeVipTipEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
