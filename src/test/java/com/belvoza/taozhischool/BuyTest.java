/*
 * Robolectric tests for QR payment of an album and of VIP, and for the bought, favourites and
 * history lists. Each test uses its own phone number, reaches the album player or the home screen,
 * and calls markPaid on Tv.backend() to move a pay screen on. A payment QR must carry PAY_URL
 * followed by the newest order id. The tests follow the polling through the state line, toasts,
 * the front activity and, once, a screen's private Handler.
 */
package com.belvoza.taozhischool;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.activity.OpenVipActivity;
import com.belvoza.taozhischool.activity.PayGoodsActivity;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.activity.VideoManagerActivity;
import com.belvoza.taozhischool.bean.GetOrderIdBean;
import com.belvoza.taozhischool.net.ApiService;
import com.belvoza.taozhischool.net.RetrofitManager;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs: buying an album and VIP by QR payment, and the bought, favourites and history lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
    /**
     * Prefix of the link the payment QR must carry; the order id is appended directly after the
     * equals sign.
     */
    private static final String PAY_URL = "https://pay.example/m2/pages/purchased/pay/confirm?orderOpenId=";

    @Test
    public void buyingAnAlbumPollsUntilPaidThenShowsPaidAndCloses() {
        // The pay screen for album a2 shows the price 29.90.
        Tv tv = Tv.play("13740000001", "a2");
        tv.click(tv.view(R.id.rl_pay));
        assertEquals(PayGoodsActivity.class, tv.front().getClass());
        assertEquals(PAY_URL + Tv.backend().lastOrderId(), Tv.qr(tv.view(R.id.iv_code)));
        assertTrue(tv.texts().toString(), tv.texts().containsAll(asList("趣味计算100题", "扫码支付29.90元", "请使用手机扫描二维码支付")));
        // Five seconds with the order still unpaid leave the state line on the price.
        tv.waitMs(5000);
        assertEquals("扫码支付29.90元", tv.text(R.id.tv_state));
        Tv.backend().markPaid(Tv.backend().lastOrderId());
        tv.waitMs(5000);
        // After markPaid the state line turns to the paid text, and about five and a half seconds
        // later the pay screen has closed back to the player, which now shows the bought label.
        assertEquals("已支付", tv.text(R.id.tv_state));
        tv.waitMs(5500);
        assertEquals(PlayActivity.class, tv.front().getClass());
        assertTrue(tv.texts().contains("已购"));
    }

    @Test
    public void leavingThePayScreenEndsItsPolling() throws Exception {
        Tv tv = Tv.play("13740000007", "a2");
        tv.click(tv.view(R.id.rl_pay));
        PayGoodsActivity pay = (PayGoodsActivity) tv.front();
        tv.click(tv.view(R.id.itv_back));
        assertEquals(PlayActivity.class, tv.front().getClass());
        Tv.backend().markPaid(Tv.backend().lastOrderId());
        // Six seconds after payment the closed screen's handler must hold no message with what 0.
        tv.waitMs(6000);
        // No next pay-state query is pending for the closed screen.
        Field poll = PayGoodsActivity.class.getDeclaredField("mHandler");
        poll.setAccessible(true);
        assertFalse(((Handler) poll.get(pay)).hasMessages(0));
    }

    @Test
    public void payStatesCancelledRefundedAndExpired() {
        Tv tv = Tv.play("13740000002", "a2");
        tv.click(tv.view(R.id.rl_pay));
        PayGoodsActivity pay = (PayGoodsActivity) tv.front();
        // loadMore is called directly with state codes: 3 gives the cancelled toast, 4 the refund
        // toast, and 5 replaces the order.
        pay.loadMore(3);
        assertEquals("您取消了支付", ShadowToast.getTextOfLatestToast());
        pay.loadMore(4);
        assertEquals("退款", ShadowToast.getTextOfLatestToast());
        String first = Tv.backend().lastOrderId();
        pay.loadMore(5);
        tv.settle();
        assertEquals("支付失效，自动刷新订单", ShadowToast.getTextOfLatestToast());
        // The expired state creates a new order: the newest id differs from the first, and the QR
        // and the price line follow it.
        assertNotEquals(first, Tv.backend().lastOrderId());
        assertEquals(PAY_URL + Tv.backend().lastOrderId(), Tv.qr(tv.view(R.id.iv_code)));
        assertEquals("扫码支付29.90元", tv.text(R.id.tv_state));
    }

    @Test
    public void openingVipOrdersTheFocusedPlanAndOncePaidTheMineTabShowsVip() {
        Tv tv = home(new Tv(), "13740000003");
        tv.click(tv.view(R.id.ll_login));
        assertTrue(tv.texts().toString(), tv.texts().containsAll(asList("您还不是会员", "开通VIP会员", "开通VIP")));
        tv.click(tv.view(R.id.itv_open_vip));
        assertEquals(OpenVipActivity.class, tv.front().getClass());
        // Two plans; the first, focused on opening, is priced at 30.00.
        assertEquals(2, ((RecyclerView) tv.view(R.id.list)).getChildCount());
        assertEquals("扫码支付30.00元", tv.text(R.id.tv_state));
        // Down then right moves focus to the second plan, and the state line and QR switch to its
        // 198.00 order.
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN);
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("扫码支付198.00元", tv.text(R.id.tv_state));
        assertEquals(PAY_URL + Tv.backend().lastOrderId(), Tv.qr(tv.view(R.id.iv_code)));
        Tv.backend().markPaid(Tv.backend().lastOrderId());
        tv.waitMs(5000);
        assertEquals(MainActivity.class, tv.front().getClass());
        // Once paid, the app is back on MainActivity and the Mine tab shows the expiry date and
        // the renew texts in place of the open texts.
        assertTrue(tv.texts().toString(), tv.texts().containsAll(asList("到期时间：2099-12-31", "续费VIP会员", "续费VIP")));
    }

    @Test
    public void theBoughtListShowsThePaidAlbumAndOpensIt() {
        Tv tv = home(new Tv(), "13740000004");
        // An order is created straight through the API with the logged-in token, and the data of
        // its reply, the order id, is marked paid, so the bought list has an album without passing
        // through the pay screen.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(
                new GetOrderIdBean(App.getInstance().getLoginBean().getAccess_token(), "c2", "syhsvb213820327974cit8fh1d")));
        Tv.backend().markPaid(api().getOrderID(body).toBlocking().first().getData());
        tv.click(tv.view(R.id.itv_bought));
        assertEquals(VideoManagerActivity.class, tv.front().getClass());
        assertTrue(tv.texts().toString(), tv.texts().contains("趣味计算100题"));
        openFirstTile(tv, "趣味计算100题");
    }

    @Test
    public void favouritesShowTheStoredAlbumAndEditModeDeletesIt() {
        Tv tv = home(new Tv(), "13740000005");
        // The user behind the token, used at the end to check the stored favourites.
        String user = Tv.backend().userOf(App.getInstance().getLoginBean().getAccess_token());
        tv.start(new Intent(tv.front(), PlayActivity.class).putExtra("openId", "a4"));
        // Storing album a4 turns the button text to the stored state.
        tv.click(tv.view(R.id.rl_store));
        assertEquals("已收藏", tv.text(R.id.tv_store));
        tv.click(tv.view(R.id.itv_back));
        tv.click(tv.view(R.id.itv_collect));
        assertTrue(tv.texts().toString(), tv.texts().containsAll(asList("认识图形", "菜单键管理记录")));
        // MENU switches the favourites list into edit mode, showing the exit, clear and delete
        // hints.
        tv.press(KeyEvent.KEYCODE_MENU);
        assertTrue(tv.texts().toString(), tv.texts().containsAll(asList("返回键退出", "清空", "删除")));
        // Deleting the only entry empties the list on screen and on the server, and the empty
        // picture appears.
        tv.click(tv.view(R.id.tv_del));
        assertEquals(View.VISIBLE, tv.view(R.id.iv_empty).getVisibility());
        assertFalse(tv.texts().contains("认识图形"));
        assertTrue(Tv.backend().favourites(user).isEmpty());
    }

    @Test
    public void historyShowsTheWatchedAlbumAndOpensIt() {
        Tv tv = home(new Tv(), "13740000006");
        tv.start(new Intent(tv.front(), PlayActivity.class).putExtra("openId", "a4"));
        tv.click(tv.view(R.id.itv_back));
        tv.click(tv.view(R.id.itv_history));
        assertTrue(tv.texts().toString(), tv.texts().contains("认识图形"));
        openFirstTile(tv, "认识图形");
    }

    /** Clicks the first tile of the list and checks that it opens the album's player. */
    private static void openFirstTile(Tv tv, String title) {
        // Clicks child 0, so the list must already have laid out its first item.
        tv.click(((RecyclerView) tv.view(R.id.list)).getChildAt(0));
        assertEquals(PlayActivity.class, tv.front().getClass());
        assertEquals(title, tv.text(R.id.tv_title));
    }

    private static ApiService api() {
        return RetrofitManager.getInstance("https://api.cloud.example/").create(ApiService.class);
    }

    /** The home screen, with phone logged in. */
    private static Tv home(Tv tv, String phone) {
        Tv.storeGrade();
        Tv.login(phone);
        // The tests use the home screen only after the 3.5 second wait.
        tv.launch().waitMs(3500);
        return tv;
    }
}
