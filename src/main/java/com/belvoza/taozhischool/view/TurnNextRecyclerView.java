package com.belvoza.taozhischool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid in which right on the last item of a row goes on to the first item of the next row,
 * instead of leaving the grid.
 */
public class TurnNextRecyclerView extends RecyclerView {

    public TurnNextRecyclerView(Context context) {
        super(context);
    }

    public TurnNextRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TurnNextRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        if (direction != FOCUS_RIGHT || (next != null && findContainingItemView(next) != null)) {
            return next;
        }
        View item = findContainingItemView(focused);
        final int nextPos = item == null ? NO_POSITION : getChildAdapterPosition(item) + 1;
        if (item == null || nextPos == 0 || nextPos >= getAdapter().getItemCount()) {
            return next;
        }
        final LayoutManager layoutManager = getLayoutManager();
        View nextItem = layoutManager.findViewByPosition(nextPos);
        if (nextItem != null) {
            return nextItem;
        }
        // The next row is not laid out yet: bring it in, then focus its first item.
        scrollToPosition(nextPos);
        post(new Runnable() {
            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(nextPos);
                if (view != null) {
                    view.requestFocus();
                }
            }
        });
        return focused;
    }
}
