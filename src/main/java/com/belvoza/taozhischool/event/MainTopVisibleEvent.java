package com.belvoza.taozhischool.event;

/**
 * Shows (true) or hides (false) the main screen's top part while a tab's page scrolls.
 */
public class MainTopVisibleEvent {
    private boolean visible;

    public MainTopVisibleEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
