package com.belvoza.taozhischool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A list that keeps its focus position: when the remote moves focus into it from outside, the
 * item last focused (or the one set with setFocusPos) takes it, not the nearest one.
 * setCanFocusOutHorizontal(false) keeps left and right at the ends of the list from leaving it.
 */
public class FocusKeepRecyclerView extends RecyclerView {
    private boolean canFocusOutHorizontal = true;
    private int focusPos;

    public FocusKeepRecyclerView(Context context) {
        super(context);
    }

    public FocusKeepRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusKeepRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanFocusOutHorizontal(boolean canFocusOutHorizontal) {
        this.canFocusOutHorizontal = canFocusOutHorizontal;
    }

    /**
     * The adapter position that takes the focus when it next comes into the list.
     */
    public void setFocusPos(int focusPos) {
        this.focusPos = focusPos;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int pos = getChildAdapterPosition(child);
        if (pos != NO_POSITION) {
            focusPos = pos;
        }
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // Focus coming in from outside may only land on the kept item, while it is laid out and
        // can take focus.
        if (!hasFocus() && getLayoutManager() != null) {
            View kept = getLayoutManager().findViewByPosition(focusPos);
            int count = views.size();
            if (kept != null) {
                kept.addFocusables(views, direction, focusableMode);
                if (views.size() > count) {
                    return;
                }
            }
        }
        super.addFocusables(views, direction, focusableMode);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        if (!canFocusOutHorizontal && (direction == FOCUS_LEFT || direction == FOCUS_RIGHT)
                && (next == null || findContainingItemView(next) == null)) {
            return focused;
        }
        return next;
    }
}
