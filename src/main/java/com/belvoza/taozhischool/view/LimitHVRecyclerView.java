package com.belvoza.taozhischool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list or grid that limits where the remote's focus may leave it. Horizontally it never does:
 * left on the first item of a row and right on the last stay put. Vertically it leaves only from
 * the first or last row; from any other row, up or down goes to the row above or below, to its
 * last item if that row is shorter.
 */
public class LimitHVRecyclerView extends RecyclerView {

    public LimitHVRecyclerView(Context context) {
        super(context);
    }

    public LimitHVRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitHVRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        if (next != null && findContainingItemView(next) != null) {
            return next;
        }
        if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
            return focused;
        }
        View target = findRowNeighbour(focused, direction);
        return target != null ? target : next;
    }

    /**
     * In a vertical list or grid, the laid-out item in the row above (FOCUS_UP) or below
     * (FOCUS_DOWN) the focused one, or null if there is no such row.
     */
    private View findRowNeighbour(View focused, int direction) {
        LayoutManager layoutManager = getLayoutManager();
        View item = findContainingItemView(focused);
        if (!(layoutManager instanceof LinearLayoutManager) || item == null
                || ((LinearLayoutManager) layoutManager).getOrientation() != VERTICAL) {
            return null;
        }
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int pos = getChildAdapterPosition(item);
        int last = getAdapter().getItemCount() - 1;
        int target;
        if (direction == FOCUS_DOWN && pos != NO_POSITION && pos / span < last / span) {
            target = Math.min(pos + span, last);
        } else if (direction == FOCUS_UP && pos != NO_POSITION && pos / span > 0) {
            target = pos - span;
        } else {
            return null;
        }
        return layoutManager.findViewByPosition(target);
    }
}
