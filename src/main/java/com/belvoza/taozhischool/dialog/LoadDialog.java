package com.belvoza.taozhischool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.belvoza.taozhischool.R;

/**
 * The loading spinner of BaseActivity and BaseFragment. They look up the ImageView R.id.img in it,
 * start R.anim.loading_animation on it and show and dismiss the dialog themselves.
 */
public class LoadDialog {

    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        // Only the spinning image shows, on no dialog frame; a touch beside it does not close it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
