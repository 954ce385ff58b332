/*
 * Checks the Mine tab from the home screen: a helper launches with a stored grade, waits, and
 * moves DOWN then twice LEFT to reach the tab. Each test first sets the account state through Tv's
 * backend (logged out, VIP, expired token), then opens the tab and reads the fragment's views or
 * the newest window. Shortcut dialogs are reached by clicking positions in rvCommon, and popup()
 * takes the last window root as the dialog just shown. The last test leaves the tab alone and
 * times RefreshTokenService against its REFRESH_INTERVAL on the main looper.
 */
package com.belvoza.taozhischool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.Tv;
import com.belvoza.taozhischool.activity.LogoutActivity;
import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.service.RefreshTokenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Jobs: the Mine tab (logged out and in, VIP status, QR shortcut dialogs, logout entry), the
 * online update, and token renewal (a revoked token on the Mine tab, RefreshTokenService).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private Tv tv;
    private MineFragment page;

    @Before
    public void tv() {
        tv = new Tv();
    }

    @Test
    public void loggedOutShowsTheLoginPromptAndTheQrShortcuts() {
        open();
        assertEquals("帐号登录", page.tvName.getText().toString());
        assertEquals("到期时间：无", page.tvVipTime.getText().toString());
        assertEquals("开通VIP会员", page.tvOpenVip.getText().toString());
        assertEquals(View.VISIBLE, page.tvLoginTip.getVisibility());
        // Each row is a shortcut position in rvCommon, then the dialog's title and subtitle;
        // positions 3 (online update) and 5 (logout) differ in behaviour and are checked on their
        // own.
        String[][] dialogs = {{"0", "淘知学堂商务合作", "扫描二维码，了解更多"}, {"1", "淘知学堂微信公众号", "扫描二维码，立即关注"},
                {"2", "淘知学堂手机App", "扫描二维码，下载并安装"}, {"4", "联系淘知学堂", "扫描二维码，联系我们"}};
        for (String[] d : dialogs) {
            shortcut(Integer.parseInt(d[0]));
            assertTrue(Tv.texts(popup()).containsAll(Arrays.asList(d[1], d[2])));
            // Closing each dialog keeps popup() pointing at the next one opened, as it takes the
            // newest window root.
            tv.click(popup().findViewById(R.id.tv_ensure));
        }
        // 退出登录 needs a user.
        shortcut(5);
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, tv.front().getClass());
    }

    @Test
    public void vipUserShowsTheExpiryAndOpensLogout() {
        // Tv.login returns the user's openId, which makeVip takes; the backend's VIP expiry then
        // shows as 2099-12-31.
        Tv.backend().makeVip(Tv.login("13710000011"));
        open();
        assertEquals("用户0011", page.tvName.getText().toString());
        assertEquals("到期时间：2099-12-31", page.tvVipTime.getText().toString());
        assertEquals("续费VIP会员", page.tvOpenVip.getText().toString());
        assertEquals(View.GONE, page.tvLoginTip.getVisibility());
        assertTrue(tv.texts().contains("续费VIP"));
        // With a user, position 5 opens LogoutActivity instead of the 您还未登录 toast seen logged out.
        shortcut(5);
        assertEquals(LogoutActivity.class, tv.front().getClass());
    }

    @Test
    public void onlineUpdateDownloadsANewerApkAndAsksToInstallIt() throws Exception {
        open();
        shortcut(3);
        assertTrue(Tv.texts(popup()).contains("已检查到新版，确认更新？"));
        // Write-storage permission is granted before the confirm click that starts the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tv.click(popup().findViewById(R.id.tv_ensure));
        // The install request is the latest of the intents Tv records as sent outside the app's
        // screens.
        Intent install = tv.otherIntents.get(tv.otherIntents.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name carries the backend's version number, 2, and must match the last segment
        // of the install intent's data.
        File apk = new File(App.getInstance().getExternalFilesDir("download"), "taozhischool-2.apk");
        assertEquals(install.getData().getLastPathSegment(), apk.getName());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("stand-in APK, version 2"));
        tv.click(popup().findViewById(R.id.tv_back));

        // Once version 2 is installed, the backend's version 2 is not newer.
        shadowOf(App.getInstance().getPackageManager()).getInternalMutablePackageInfo(App.getInstance().getPackageName()).versionCode = 2;
        shortcut(3);
        assertTrue(Tv.texts(popup()).contains("您已是最新版本！"));
        assertEquals(View.GONE, popup().findViewById(R.id.tv_ensure).getVisibility());
    }

    @Test
    public void revokedTokenIsRenewedAndTheUserReloaded() {
        String openId = Tv.login("13710000021");
        String old = App.getInstance().getLoginBean().getAccess_token();
        // Revoking the stored token before the tab opens makes the tab's user request meet a
        // revoked token.
        Tv.backend().expire(old);
        open();
        String renewed = App.getInstance().getLoginBean().getAccess_token();
        assertNotEquals(old, renewed);
        // The renewed token must still map to the same openId, and the reloaded user, without VIP,
        // shows 您还不是会员.
        assertEquals(openId, Tv.backend().userOf(renewed));
        assertEquals("用户0021", page.tvName.getText().toString());
        assertEquals("您还不是会员", page.tvVipTime.getText().toString());
    }

    @Test
    public void refreshTokenServiceRenewsWhileLoggedIn() {
        String openId = Tv.login("13710000022");
        String old = App.getInstance().getLoginBean().getAccess_token();
        Tv.storeGrade();
        tv.launch();
        tv.waitMs(3500);
        assertTrue(tv.serviceRunning(RefreshTokenService.class));
        // The service started about 500 ms ago, with the home screen. Most of the interval at
        // once (waitMs settles every 100 ms), the rest through waitMs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RefreshTokenService.REFRESH_INTERVAL - 1000));
        // Runs the work the one-step jump made due, so the check below sees the state one second
        // before the interval.
        tv.settle();
        // Still the old token: the interval has not yet passed.
        assertEquals(old, App.getInstance().getLoginBean().getAccess_token());
        // This last second crosses REFRESH_INTERVAL, so the service renews the token.
        tv.waitMs(1000);
        String renewed = App.getInstance().getLoginBean().getAccess_token();
        assertNotEquals(old, renewed);
        assertEquals(openId, Tv.backend().userOf(renewed));
    }

    /** The home screen with a stored grade, then the Mine tab, two left of 推荐. */
    private void open() {
        Tv.storeGrade();
        tv.launch();
        tv.waitMs(3500);
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN);
        tv.press(KeyEvent.KEYCODE_DPAD_LEFT);
        tv.press(KeyEvent.KEYCODE_DPAD_LEFT);
        page = tv.page(MineFragment.class);
    }

    /**
     * Positions are adapter positions in the shortcut list rvCommon.
     */
    private void shortcut(int pos) {
        tv.click(tv.item(page.rvCommon, pos));
    }

    /**
     * The dialog just opened is the last window root.
     */
    private static View popup() {
        return Tv.roots().get(Tv.roots().size() - 1);
    }
}
