/*
 * Builds the row in code rather than from a layout. Each constructor chains to the three-argument
 * one, which adds an ImageView and then a TextView to its right. After that it reads the styled
 * attributes and applies them. setIcon shows the icon if it was hidden, setTitle replaces the
 * text, and getTextView gives callers the title view to style.
 */
package com.belvoza.taozhischool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.util.DensityUtil;

/**
 * A focusable, clickable row of an icon and a title, for the top bars. In a layout the icon and
 * title are given with app:itv_icon and app:itv_title; without an icon only the title shows.
 */
public class IconTextHView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvTitle;

    public IconTextHView(Context context) {
        // Chains with null attributes, so no icon or title is read, the icon starts hidden and the
        // title is empty.
        this(context, null);
    }

    public IconTextHView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextHView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setClickable(true);

        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTitle = new TextView(context);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // dp2px rounds, so at density 1.5 this gives 6*1.5+0.5 = 9.5, truncated to 9 px.
        titleParams.leftMargin = DensityUtil.dp2px(6);
        addView(tvTitle, titleParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextHView);
        int icon = a.getResourceId(R.styleable.IconTextHView_itv_icon, 0);
        String title = a.getString(R.styleable.IconTextHView_itv_title);
        a.recycle();
        // A resource id of 0 means app:itv_icon was not set. The image is then GONE and takes no
        // space.
        if (icon != 0) {
            setIcon(icon);
        } else {
            ivIcon.setVisibility(GONE);
        }
        setTitle(title);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setIcon(int resId) {
        ivIcon.setImageResource(resId);
        // Made visible here because the constructor hides the icon when the layout gave none.
        ivIcon.setVisibility(VISIBLE);
    }

    public TextView getTextView() {
        return tvTitle;
    }
}
