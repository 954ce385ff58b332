/*
 * Checks the server for a newer app version and, once the user confirms, downloads the package and
 * passes the file to AppUtils.installApkFile, all inside one full-screen popup. show resets the
 * popup to its checking state through getData and then displays it. The network answer arrives on
 * the main thread and is stored in bean, which the confirm button later reads to build the
 * download address. Confirm first needs the storage permission, then swaps the status area for a
 * progress bar that the download callbacks update on the UI thread.
 */
package com.belvoza.taozhischool.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.bean.CommonBean;
import com.belvoza.taozhischool.bean.UpdateBean;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;
import com.belvoza.taozhischool.util.AppUtils;
import com.belvoza.taozhischool.util.DownloadUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateDialog {

    private AppCompatActivity activity;

    private EasyPopup mPopup;

    private TextView tvTip;
    private ImageView pbLoad;
    private ImageView ivState;
    private TextView tvBack;
    private TextView tvEnsure;
    private LinearLayout llDown;
    private ProgressBar pbDown;
    private TextView tvDown;

    private OnDoSthListener onDoSthListener;

    /**
     * Null until the first check answers, and the confirm handler starts no download while it is
     * null; it keeps the previous answer across reopenings until a new one replaces it.
     */
    private UpdateBean bean;

    public UpdateDialog(AppCompatActivity activity, OnDoSthListener onDoSthListener) {
        this.activity = activity;
        this.onDoSthListener = onDoSthListener;
        initDialog();
    }

    /**
     * A toggle: a call while the popup is visible only dismisses it, otherwise each opening starts
     * a fresh update check.
     */
    public void show(View view) {
        if (mPopup == null) {
            initDialog();
        }
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        } else {
            // getData runs first so the popup appears already in its checking state rather than
            // showing the last result.
            getData();

            mPopup.showAtAnchorView(view, 4, 1, 0, 0);
        }
    }

    private void initDialog() {
        mPopup = EasyPopup.create()
                .setContentView(activity, R.layout.dialog_update)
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

        tvTip = mPopup.findViewById(R.id.tv_tip);
        pbLoad = mPopup.findViewById(R.id.pb_load);
        ivState = mPopup.findViewById(R.id.iv_state);
        llDown = mPopup.findViewById(R.id.ll_down);
        pbDown = mPopup.findViewById(R.id.pb_down);
        tvDown = mPopup.findViewById(R.id.tv_down);
        ((AnimationDrawable) pbLoad.getDrawable()).start();
        tvBack = mPopup.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
            }
        });
        tvEnsure = mPopup.findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission, this tap only asks for it (request code 1) and starts
                // nothing; the download begins on a later tap made once the permission is granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                } else {
                    if (bean != null) {
                        llDown.setVisibility(View.VISIBLE);
                        ivState.setVisibility(View.GONE);
                        pbLoad.setVisibility(View.GONE);
                        // The address is a fixed base joined with the path from the latest version
                        // record; the second argument is passed to DownloadUtil as given.
                        DownloadUtil.get().download("https://files.app.example/production/" + bean.getLatestVersion().getAddress(), "download", new DownloadUtil.OnDownloadListener() {

                            @Override
                            public void onDownloadSuccess(File file) {
                                AppUtils.installApkFile(activity, file);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                // Posted to the main thread so the views are touched there
                                // whichever thread the downloader reports on; a progress of 42
                                // shows "42%" and sets the bar to 42.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvDown.setText(progress + "%");
                                        pbDown.setProgress(progress);
                                    }
                                });
                            }

                            @Override
                            public void onDownloadFailed() {
                                // The dialog goes back to its confirm state, so 立即更新 tries again.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        llDown.setVisibility(View.GONE);
                                        ivState.setVisibility(View.VISIBLE);
                                        ToastUtil.showMessage("下载失败，请重试");
                                    }
                                });
                            }
                        });
                    }
                }

            }
        });
    }

    private void getData() {

        // Resets everything a previous opening may have changed: spinner on, result icon and
        // confirm hidden, back shown, download area hidden.
        pbLoad.setVisibility(View.VISIBLE);
        ivState.setVisibility(View.GONE);
        tvEnsure.setVisibility(View.GONE);
        tvBack.setVisibility(View.VISIBLE);
        tvTip.setText("检查更新中，请稍等...");
        llDown.setVisibility(View.GONE);

        // Sends the app id, the installed version code and the value 2; the request runs on an IO
        // thread and its result is delivered on the main thread, so the callbacks can touch views
        // directly.
        RetrofitManager.getInstance("https://api.app.example/")
                .create(ApiService.class)
                .getUpdateInfo("APP_ID_PLACEHOLDER", AppUtils.getVersionCode(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean<UpdateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown, so the spinner stays visible and confirm stays
                        // hidden until the user closes the popup.
                        ToastUtil.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(CommonBean<UpdateBean> response) {

                        bean = response.getData();

                        pbLoad.setVisibility(View.GONE);
                        ivState.setVisibility(View.VISIBLE);

                        // An update is offered only when the server flag is set and the latest
                        // version code is strictly larger; with 12 installed, a latest of 12 shows
                        // the up-to-date message and 13 offers the update.
                        if (bean.isUpdate() && bean.getLatestVersion().getVersionCode() > AppUtils.getVersionCode()) {
                            tvTip.setText("已检查到新版，确认更新？");
                            ivState.setImageResource(R.mipmap.update_up);
                            tvEnsure.setVisibility(View.VISIBLE);
                            // A forced update hides back and stops outside touches from closing
                            // the popup; getData restores back on the next opening but never turns
                            // outside touch on again.
                            if (response.getData().isForceUpdate()) {
                                tvBack.setVisibility(View.GONE);
                                mPopup.setOutsideTouchable(false);
                            }
                        } else {
                            tvTip.setText("您已是最新版本！");
                            ivState.setImageResource(R.mipmap.update_dui);
                        }

                    }
                });

    }

}
