/*
 * Wraps RecyclerView's focus search with a gate on each edge. The four flags are read from layout
 * attributes when the view is inflated, each is true when its attribute is absent, and only the
 * bottom one can change later. focusSearch asks the normal search first and keeps its answer when
 * it lands on another item of this list. Otherwise the move would leave the list, and if that
 * direction is closed, focus stays on the current view.
 */
package com.belvoza.taozhischool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;

/**
 * A list that can keep the remote's focus from leaving it across its left, top, right or bottom
 * edge. Every edge lets focus out unless a layout says otherwise (app:canOutLeft, app:canOutTop,
 * app:canOutRight, app:canOutBottom) or setCanOutBottom(false) is called.
 */
public class LimitLTRBRecyclerView extends RecyclerView {
    private boolean canOutLeft;
    private boolean canOutTop;
    private boolean canOutRight;
    private boolean canOutBottom;

    public LimitLTRBRecyclerView(Context context) {
        this(context, null);
    }

    public LimitLTRBRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitLTRBRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitLTRBRecyclerView);
        canOutLeft = a.getBoolean(R.styleable.LimitLTRBRecyclerView_canOutLeft, true);
        canOutTop = a.getBoolean(R.styleable.LimitLTRBRecyclerView_canOutTop, true);
        canOutRight = a.getBoolean(R.styleable.LimitLTRBRecyclerView_canOutRight, true);
        canOutBottom = a.getBoolean(R.styleable.LimitLTRBRecyclerView_canOutBottom, true);
        // Recycled once read, because TypedArray instances are pooled and must be given back.
        a.recycle();
    }

    public void setCanOutBottom(boolean canOutBottom) {
        // Takes effect at the next focus search. Nothing is refocused when it changes.
        this.canOutBottom = canOutBottom;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        // Focus is leaving when the search finds nothing or a view inside no item of this list.
        // For example, with canOutBottom false, pressing DOWN on the last row returns focused and
        // focus does not move.
        if ((next == null || findContainingItemView(next) == null) && !canOut(direction)) {
            return focused;
        }
        return next;
    }

    private boolean canOut(int direction) {
        switch (direction) {
            case FOCUS_LEFT:
                return canOutLeft;
            case FOCUS_UP:
                return canOutTop;
            case FOCUS_RIGHT:
                return canOutRight;
            case FOCUS_DOWN:
                return canOutBottom;
            default:
                // Other directions, such as FOCUS_FORWARD and FOCUS_BACKWARD, are never held back.
                return true;
        }
    }
}
