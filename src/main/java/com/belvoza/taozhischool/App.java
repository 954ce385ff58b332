/*
 * Application subclass that keeps a static reference to itself and sets up app-wide libraries once
 * at process start: QR scanning display, Tangram image loading, the crash handler and usage
 * statistics. It also caches the login account, the user profile and the chosen grade in memory.
 * Each of these is backed by a JSON string in SPUtil, so the getters can restore them lazily after
 * a restart. The category list is held in memory only. Each getter returns null until a value is
 * set or a non-empty JSON string is stored.
 */
package com.belvoza.taozhischool;

import android.app.Application;
import android.widget.ImageView;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.belvoza.taozhischool.activity.WelcomeActivity;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.LoginBean;
import com.belvoza.taozhischool.bean.UserBean;
import com.belvoza.taozhischool.util.LoadImgUtil;
import com.belvoza.taozhischool.util.SPUtil;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.util.IInnerImageSetter;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.List;

public class App extends Application {

    /**
     * Set in onCreate; getInstance returns null if it is called before the Application has been
     * created.
     */
    private static App mApp;

    private LoginBean loginBean;
    private UserBean userBean;
    private List<CategoryBean> cateBeans;
    private ChoiceGradeBean choiceGradeBean;

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        ZXingLibrary.initDisplayOpinion(this);

        // Tangram hands every image URL and target view to LoadImgUtil.loadImg, with 0 passed
        // through as the third argument.
        TangramBuilder.init(this, new IInnerImageSetter() {
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(IMAGE view, String url) {
                LoadImgUtil.loadImg(url, view, 0);
            }
        }, ImageView.class);

        // Because enabled(false) is part of this chain, the restart, tracking and display settings
        // that follow are stored but the crash screen itself is switched off.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .showErrorDetails(false)
                .showRestartButton(false)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.logo)
                .restartActivity(WelcomeActivity.class)
                .apply();

        // Authorization is set before start, so the statistics service starts with it already
        // false.
        StatService.setAuthorizedState(this, false);
        StatService.start(this);
    }

    public static App getInstance() {
        return mApp;
    }

    /**
     * Restores lazily: on the first call after a restart the field is null, so the stored JSON is
     * parsed once and cached. A missing or empty string, such as the one written by
     * setLoginBean(null), returns null and caches nothing.
     */
    public LoginBean getLoginBean() {
        if (loginBean == null) {
            if (SPUtil.getSPString("login_bean") == null || SPUtil.getSPString("login_bean").equals("")) {
                return null;
            } else {
                loginBean = new Gson().fromJson(SPUtil.getSPString("login_bean"), LoginBean.class);
            }
        }
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
        // Clearing writes an empty string instead of removing the key, and the getter treats that
        // the same as absent.
        SPUtil.setParam("login_bean", loginBean == null ? "" : new Gson().toJson(loginBean));
    }

    public List<CategoryBean> getCateBeans() {
        return cateBeans;
    }

    /**
     * Kept only in memory, so after a process restart this is null again until it is set.
     */
    public void setCateBeans(List<CategoryBean> cateBeans) {
        this.cateBeans = cateBeans;
    }

    /**
     * Uses the same lazy restore as getLoginBean, under the key user_bean.
     */
    public UserBean getUserBean() {
        if (userBean == null) {
            if (SPUtil.getSPString("user_bean") == null || SPUtil.getSPString("user_bean").equals("")) {
                return null;
            } else {
                userBean = new Gson().fromJson(SPUtil.getSPString("user_bean"), UserBean.class);
            }
        }
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        SPUtil.setParam("user_bean", userBean == null ? "" : new Gson().toJson(userBean));
    }

    /**
     * Uses the same lazy restore as getLoginBean, under the key choiceGradeBean.
     */
    public ChoiceGradeBean getChoiceGradeBean() {
        if (choiceGradeBean == null) {
            if (SPUtil.getSPString("choiceGradeBean") == null || SPUtil.getSPString("choiceGradeBean").equals("")) {
                return null;
            } else {
                choiceGradeBean = new Gson().fromJson(SPUtil.getSPString("choiceGradeBean"), ChoiceGradeBean.class);
            }
        }
        return choiceGradeBean;
    }

    public void setChoiceGradeBean(ChoiceGradeBean choiceGradeBean) {
        this.choiceGradeBean = choiceGradeBean;
        SPUtil.setParam("choiceGradeBean", choiceGradeBean == null ? "" : new Gson().toJson(choiceGradeBean));
    }
}
