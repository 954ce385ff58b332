/*
 * Base fragment that inflates the layout named by getContentId, binds ButterKnife fields to it,
 * then creates a loading dialog and runs initWidget followed by init once the view exists. It
 * implements MvpView with a spinning-image loading dialog, toasts for error and empty messages,
 * and empty defaults for the other callbacks. The root view and Unbinder saved in onCreateView are
 * later used by getViewById and onDetach. Subclasses supply the layout and init, and may override
 * the empty hooks for widgets, keys and scrolling to the top.
 */
package com.belvoza.taozhischool.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.dialog.LoadDialog;
import com.belvoza.taozhischool.mvpview.MvpView;
import com.belvoza.taozhischool.util.DensityUtil;
import com.belvoza.taozhischool.util.ToastUtil;

public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Created in onViewCreated from the hosting activity; while it is null the show and hide
     * methods do nothing.
     */
    private Dialog dialog;

    /**
     * Set in onCreateView; until then getViewById returns null.
     */
    private View root = null;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(getContentId(), container, false);
        // Binding here fills the @BindView fields before onViewCreated runs, so init can use them
        // directly.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dialog = LoadDialog.createLoadingDialog(getActivity());

        // initWidget runs before init, and both run after the dialog exists, so either may show
        // the loading dialog.
        initWidget(savedInstanceState);
        init(view, savedInstanceState);

    }

    @Override
    public void showSuccess(Object entity) {

    }

    /**
     * The message argument is not used; this behaves exactly like the no-argument overload.
     */
    @Override
    public void showLoadingDialog(String message) {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                // The dialog layout must contain R.id.img; the old animation is cleared so the
                // spinner restarts each time the dialog is shown.
                ImageView imageView = dialog.findViewById(R.id.img);
                imageView.clearAnimation();
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_animation);
                imageView.startAnimation(anim);
                dialog.show();
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {

                ImageView imageView = dialog.findViewById(R.id.img);
                imageView.clearAnimation();
                Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_animation);
                imageView.startAnimation(anim);
                dialog.show();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissing only a showing dialog makes repeated hide calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The dialog is hidden first; a null message hides it without a toast.
        hideLoadingDialog();
        if (errorMsg != null) {
            ToastUtil.showMessage(errorMsg);
        }
    }

    @Override
    public void showEmpty(String emptyTip) {
        hideLoadingDialog();
        if (emptyTip != null) {
            ToastUtil.showMessage(emptyTip);
        }
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the bound view references when the fragment detaches.
        unbinder.unbind();
    }

    protected abstract int getContentId();

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected abstract void init(View view, Bundle savedInstanceState);

    protected void processLogic() {
    }


    @Override
    public void setToolbar(int resIcon, String titleText) {
    }

    @Override
    public void setToolbar(int resIcon, int resTitle) {
    }

    /**
     * The cast is unchecked, so a wrong VT fails with ClassCastException where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    protected <VT> VT getViewById(int resId) {
        if (root == null) {
            return null;
        } else {
            return (VT) root.findViewById(resId);
        }
    }

    public boolean canRepeat() {
        return false;
    }


    public void toast(String message) {
        ToastUtil.showMessage(message);
    }

    /**
     * Starts cls from the hosting activity with no extras.
     */
    public void startActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    /**
     * colorResId is a resource id. Below API 19 nothing changes. rootView must contain R.id.statusbar,
     * and its LinearLayout params assume the parent is a LinearLayout.
     */
    public void setStatusBar(int colorResId, View rootView) {
        //4.4以后设置沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            LinearLayout statusBar = rootView.findViewById(R.id.statusbar);
            // The bar's height is set to the status bar height so it fills exactly the area the
            // translucent status bar now overlaps.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.getStatusBarHeight());
            statusBar.setLayoutParams(params);
            statusBar.setBackgroundResource(colorResId);
        }


    }


    /**
     * Default returns false; subclasses override these key hooks to handle keys.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /**
     * Empty hook; subclasses override it to scroll their content back to the top.
     */
    public void moveTop() {

    }


}
