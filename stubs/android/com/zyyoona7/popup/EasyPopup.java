/*
 * Stand-in for EasyPopup of zyyoona7's EasyPopup library (com.zyyoona7.popup), written from this
 * app's calls in CommonCodeDialog and UpdateDialog, on android.widget.PopupWindow: a popup built
 * with chained setters and apply(), that can dim the window behind it and is shown next to an
 * anchor view by a vertical and a horizontal gravity.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {
    /**
     * yGravity of showAtAnchorView: the popup's bottom edge on the anchor's bottom edge.
     */
    public static final int Y_ALIGN_BOTTOM = 4;
    /**
     * xGravity of showAtAnchorView: the popup left of the anchor, its right edge on the anchor's
     * left edge (the window manager then keeps it on the screen).
     */
    public static final int X_LEFT = 1;

    private final PopupWindow mPopupWindow = new PopupWindow();
    private View mContentView;
    private boolean mDimEnable;
    private float mDimValue;
    private int mDimColor = Color.BLACK;
    private ColorDrawable mDimDrawable;
    private ViewGroup mDimView;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        mPopupWindow.setContentView(mContentView);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    /**
     * With true the popup takes the key focus, so BACK closes it, and a touch outside closes it.
     */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        mPopupWindow.setFocusable(enable);
        mPopupWindow.setOutsideTouchable(enable);
        mPopupWindow.setBackgroundDrawable(enable ? new ColorDrawable(Color.TRANSPARENT) : null);
        return this;
    }

    public EasyPopup setOutsideTouchable(boolean touchable) {
        mPopupWindow.setOutsideTouchable(touchable);
        return this;
    }

    /**
     * Whether the window behind is covered with the dim colour at the dim value while the popup
     * shows.
     */
    public EasyPopup setBackgroundDimEnable(boolean dimEnable) {
        mDimEnable = dimEnable;
        return this;
    }

    /**
     * Opacity of the dim cover, 0 to 1.
     */
    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        mDimColor = dimColor;
        return this;
    }

    public EasyPopup setWidth(int width) {
        mPopupWindow.setWidth(width);
        return this;
    }

    public EasyPopup setHeight(int height) {
        mPopupWindow.setHeight(height);
        return this;
    }

    /**
     * Ends the setters; the popup removes its dim cover whenever it is dismissed.
     */
    public EasyPopup apply() {
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mDimView != null) {
                    mDimView.getOverlay().remove(mDimDrawable);
                    mDimView = null;
                }
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Shows the popup beside anchor: yGravity Y_ALIGN_BOTTOM and xGravity X_LEFT place it as those
     * constants say, any other value leaves that axis at the anchor's top or left edge; x and y
     * are then added, and the popup is kept inside the anchor's window.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        View root = anchor.getRootView();
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = size(mPopupWindow.getWidth(), root.getWidth(), mContentView.getMeasuredWidth());
        int height = size(mPopupWindow.getHeight(), root.getHeight(), mContentView.getMeasuredHeight());
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        if (xGravity == X_LEFT) {
            left -= width;
        }
        if (yGravity == Y_ALIGN_BOTTOM) {
            top += anchor.getHeight() - height;
        }
        left = Math.max(0, Math.min(left + x, root.getWidth() - width));
        top = Math.max(0, Math.min(top + y, root.getHeight() - height));
        if (mDimEnable && root instanceof ViewGroup) {
            mDimView = (ViewGroup) root;
            mDimDrawable = new ColorDrawable(mDimColor);
            mDimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            mDimDrawable.setAlpha((int) (255 * mDimValue));
            mDimView.getOverlay().add(mDimDrawable);
        }
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, left, top);
    }

    /**
     * The popup's size along one axis: a fixed size as it is, MATCH_PARENT the window's, and
     * WRAP_CONTENT the content's.
     */
    private static int size(int size, int windowSize, int contentSize) {
        if (size >= 0) {
            return size;
        }
        return size == ViewGroup.LayoutParams.MATCH_PARENT ? windowSize : contentSize;
    }
}
