/*
 * Shows a full-screen, dimmed popup that holds a title, a tip line and an image resource, and
 * closes it from its confirm button. The constructor builds the popup and looks up its views once.
 * show then fills those views and displays the popup, or dismisses it if it is already up.
 */
package com.belvoza.taozhischool.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.zyyoona7.popup.EasyPopup;

public class CommonCodeDialog {

    private Context context;

    private EasyPopup mPopup;

    private TextView tvTitle;
    private TextView tvTip;
    private ImageView ivCode;

    private OnDoSthListener onDoSthListener;

    public CommonCodeDialog(Context context, OnDoSthListener onDoSthListener) {
        this.context = context;
        this.onDoSthListener = onDoSthListener;
        initDialog();
    }

    /**
     * Acts as a toggle: when the popup is already showing, this call only dismisses it and the new
     * title, tip and resource are ignored.
     */
    public void show(View view, String title, String tip, int resource) {
        if (mPopup == null) {
            initDialog();
        }
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        } else {
            tvTitle.setText(title);
            tvTip.setText(tip);
            ivCode.setImageResource(resource);

            mPopup.showAtAnchorView(view, 4, 1, 0, 0);
        }
    }

    private void initDialog() {
        mPopup = EasyPopup.create()
                .setContentView(context, R.layout.dialog_common_code)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                //控制亮度
                .setDimValue(0.4f)
                //背景颜色
                .setDimColor(Color.BLACK)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .apply();

        // The views are found once after apply and reused on every show, so each call overwrites
        // what the previous one set.
        tvTitle = mPopup.findViewById(R.id.tv_title);
        tvTip = mPopup.findViewById(R.id.tv_tip);
        ivCode = mPopup.findViewById(R.id.iv_code);
        mPopup.findViewById(R.id.tv_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
            }
        });

    }

}
