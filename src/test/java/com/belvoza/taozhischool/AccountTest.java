/*
 * Robolectric tests that drive login and logout through the login keypad, the login QR code and
 * the Mine tab. They check toasts, the front activity, the shown user name and the login held by
 * App. Each test either opens the home screen through openHome or calls Tv.login with a phone
 * number first, and keeps the resulting Tv in the tv field for the helpers. QR tests send the scan
 * as an HTTP GET through the app's own OkHttp client and unbind the device in a finally block
 * afterwards.
 */
package com.belvoza.taozhischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belvoza.taozhischool.activity.LoginActivity;
import com.belvoza.taozhischool.activity.LogoutActivity;
import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;
import com.belvoza.taozhischool.util.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Jobs: log in with an SMS code, log in by QR code, log out; the login keypad's checks and the
 * stored login after a restart. Every test logs in its own new phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Set by openHome, or directly in the restart test; type and mineName read it, so they work
     * only after it is set.
     */
    private Tv tv;

    @Test
    public void smsCodeLoginShowsTheUserOnTheHomeScreen() {
        openLogin();
        type("13720000014");
        tv.click(tv.view(R.id.tv_get_code));
        assertEquals("验证码获取成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("60s", tv.text(R.id.tv_time));
        // The expected user name below ends with the phone's last four digits, 0014.
        type(Tv.backend().smsCode("13720000014"));
        tv.click(tv.view(R.id.tv_login));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, tv.front().getClass());
        assertEquals("用户0014", tv.text(R.id.tv_l_name));
    }

    @Test
    public void keypadChecksThePhoneAndTheCode() {
        openLogin();
        type("1372000002");
        tv.click(tv.view(R.id.tv_get_code));
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        type("12"); // the 12th digit is dropped
        // 1372000002 plus the typed '1' gives the eleven-digit number; the following '2' would be
        // a twelfth digit.
        assertEquals("13720000021", tv.text(R.id.tv_input));
        tv.click(tv.view(R.id.tv_get_code));
        String code = Tv.backend().smsCode("13720000021");
        type("123");
        tv.click(tv.view(R.id.tv_login));
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        tv.click(tv.view(R.id.tv_clear));
        // Choosing by the first digit of the issued code guarantees a mismatch: a code starting
        // with 9 cannot be 0000, and any other code cannot be 9999.
        type(code.charAt(0) == '9' ? "00000" : "99999"); // a wrong code; the 5th digit is dropped
        assertEquals(4, tv.text(R.id.tv_input).length());
        tv.click(tv.view(R.id.tv_login));
        assertEquals("验证码有误，请确认后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, tv.front().getClass());
        // A refused login leaves App holding no login.
        assertNull(App.getInstance().getLoginBean());
    }

    @Test
    public void aScanOfTheQrCodeLogsTheScreenIn() throws Exception {
        openLogin();
        String link = Tv.qr(tv.view(R.id.iv_code));
        // The phone number is appended to the link as one more query parameter.
        scan(link, "13720000015");
        try {
            tv.waitMs(2000); // the next poll
            assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class, tv.front().getClass());
            assertEquals("用户0015", tv.text(R.id.tv_l_name));
        } finally {
            // Runs even when an assertion fails, so a device id bound by the scan cannot carry
            // over to a later test.
            unbindDevice();
        }
    }

    @Test
    public void leavingTheLoginScreenWhileItPollsEndsThePolling() throws Exception {
        openLogin();
        String link = Tv.qr(tv.view(R.id.iv_code));
        // The backend answers the next poll only after the screen has closed.
        final CountDownLatch held = new CountDownLatch(1);
        Thread slow = new Thread() {
            @Override
            public void run() {
                synchronized (Tv.backend()) {
                    held.countDown();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // Rethrown unchecked because run cannot declare InterruptedException.
                        throw new IllegalStateException(e);
                    }
                }
            }
        };
        slow.start();
        // The latch makes the test wait until the thread holds the monitor of Tv.backend(), so the
        // one-second hold is already running when the main looper is advanced.
        held.await();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); // the next poll goes out
        // BACK closes the login screen while that poll is still outstanding.
        tv.press(KeyEvent.KEYCODE_BACK);
        assertEquals(MainActivity.class, tv.front().getClass());
        // A scan made after the close must not log anyone in: four seconds later App still holds
        // no login and the home label keeps its logged-out text.
        scan(link, "13720000018");
        try {
            tv.waitMs(4000);
            assertNull(App.getInstance().getLoginBean());
            assertEquals("登录", tv.text(R.id.tv_l_name));
        } finally {
            unbindDevice();
        }
    }

    @Test
    public void logoutClearsTheUserEverywhereAndRevokesTheToken() {
        // The returned value is the id the logout screen must show after "ID:".
        String openId = Tv.login("13720000016");
        // Kept before logging out, so that after logout the test can ask whether this token was
        // revoked.
        String token = App.getInstance().getLoginBean().getAccess_token();
        openHome();
        tv.click(tv.view(R.id.ll_login)); // the Mine tab
        assertEquals("用户0016", mineName());
        tv.click(tv.view(R.id.rl_login));
        assertEquals(LogoutActivity.class, tv.front().getClass());
        assertTrue(tv.texts().contains("ID:" + openId));
        tv.click(tv.view(R.id.tv_exit));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, tv.front().getClass());
        // Both the home label and the Mine tab name fall back to their logged-out texts.
        assertEquals("登录", tv.text(R.id.tv_l_name));
        assertEquals("帐号登录", mineName());
        assertNull(App.getInstance().getLoginBean());
        assertNull(App.getInstance().getUserBean());
        assertTrue(Tv.backend().isRevoked(token));
    }

    @Test
    public void aRestartedAppRestoresTheStoredLoginAndUser() throws Exception {
        Tv.storeGrade();
        Tv.login("13720000017");
        // A restart: a new Application on the same storage, holding nothing in memory.
        App restarted = (App) Instrumentation.newApplication(App.class, RuntimeEnvironment.getApplication().getBaseContext());
        restarted.onCreate();
        tv = new Tv().launch();
        tv.waitMs(3500);
        assertEquals(MainActivity.class, tv.front().getClass());
        assertEquals("用户0017", tv.text(R.id.tv_l_name));
        tv.click(tv.view(R.id.ll_login)); // the Mine tab, not the login screen
        assertEquals("用户0017", mineName());
    }

    private void openHome() {
        Tv.storeGrade();
        tv = new Tv().start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The home screen's login button, logged out. */
    private void openLogin() {
        openHome();
        tv.click(tv.view(R.id.ll_login));
        assertEquals(LoginActivity.class, tv.front().getClass());
    }

    /** The phone's GET of the login QR link; the app's client sends it to the backend stand-in. */
    private static void scan(String link, String phone) throws Exception {
        // Runs synchronously on the test thread and closes the response at once, since only the
        // request's effect on the server side matters.
        RetrofitManager.getOkHttpClient().newCall(new Request.Builder().url(link + "&phone=" + phone).build()).execute().close();
    }

    /** Unbinds this sandbox's device id, so no other test's login screen is logged in. */
    private static void unbindDevice() {
        // Logs out with an empty token and an empty JSON body, keyed by this device's unique id;
        // toBlocking().first() waits for the reply on the test thread.
        RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class)
                .logout("", RequestBody.create(null, "{}"), DeviceUtil.getUniqueID()).toBlocking().first();
    }

    /** Digits on the login keypad. */
    private void type(String digits) {
        int[] keys = {R.id.tv_num0, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4,
                R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9};
        for (char c : digits.toCharArray()) {
            // c - '0' turns each digit character into its key index, so '7' clicks tv_num7; any
            // character other than 0 to 9 falls outside the array.
            tv.click(tv.view(keys[c - '0']));
        }
    }

    /** The name on the Mine tab. */
    private String mineName() {
        return ((TextView) tv.view(R.id.rl_login).findViewById(R.id.tv_name)).getText().toString();
    }
}
