/*
 * Common base for the app's screens. Subclasses supply a layout id and an init step, and in return
 * get a shared loading dialog, toast and start helpers, status bar helpers and default MvpView
 * callbacks. showError and showEmpty hide the loading dialog and toast any non-null message. The
 * other MvpView callbacks do nothing unless a subclass overrides them.
 */
package com.belvoza.taozhischool.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.dialog.LoadDialog;
import com.belvoza.taozhischool.mvpview.MvpView;
import com.belvoza.taozhischool.util.DensityUtil;
import com.belvoza.taozhischool.util.ToastUtil;

/**
 * Fixed onCreate order: loading dialog, full-screen flag, beforeSetView(), layout, view binding,
 * then init().
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {
    /**
     * Holds the ButterKnife binding made in onCreate; it is released in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * Created in onCreate before the layout is set, so show and hide work from init onward.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = LoadDialog.createLoadingDialog(this);
        //去掉状态栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置布局文件之前调用
        beforeSetView();
        setContentView(setLayoutResID());
        // Binding after setContentView means the views exist when fields are looked up, and init
        // runs afterwards so subclasses can use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    public void showLoadingDialog(String title) {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                ImageView imageView = (ImageView) dialog.findViewById(R.id.img);
                // Clearing first restarts the animation from its beginning on each show. The whole
                // step is skipped while the dialog is already visible.
                imageView.clearAnimation();
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_animation));
                dialog.show();
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                ImageView imageView = (ImageView) dialog.findViewById(R.id.img);
                imageView.clearAnimation();
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_animation));
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 此方法一定要重写
     *
     * @return 界面布局的id
     */
    protected abstract int setLayoutResID();

    /**
     * 注意: 在调用{@link BaseActivity#setLayoutResID()} 之前调用
     */
    protected void beforeSetView() {
    }

    protected abstract void init(Bundle savedInstanceState);

    public void toast(String message) {
        ToastUtil.showMessage(message);
    }

    /**
     * Starts the given activity class with a plain Intent that carries no extras.
     */
    public void startActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    public void setToolbar(int controlNavId, int rootViewId) {
    }

    /**
     * Needs the current layout to contain a LinearLayout with id statusbar. On API 19 and up the
     * status bar is made translucent, and that view is given the status bar's height and painted
     * with backgroundResId. Below API 19 nothing changes.
     */
    public void setStatusBar(int backgroundResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout statusBar = (LinearLayout) findViewById(R.id.statusbar);
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.getStatusBarHeight()));
            statusBar.setBackgroundResource(backgroundResId);
        }
    }

    @Override
    public void showSuccess(Object data) {

    }

    @Override
    public void setToolbar(int res, String title) {

    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        if (msg != null)
            ToastUtil.showMessage(msg);
    }


    @Override
    public void showEmpty(String msg) {
        hideLoadingDialog();
        if (msg != null)
            ToastUtil.showMessage(msg);
    }

    @Override
    public void showNetError() {

    }

    /**
     * On API 23 and up, true requests dark status bar icons and false resets the flags.
     * setSystemUiVisibility replaces all existing flags rather than adding to them. Earlier
     * versions are left unchanged.
     */
    public void setStatusTxtColor(boolean light) {
        //设置状态栏字体颜色
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (light)
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields and listeners that were set up in onCreate.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
