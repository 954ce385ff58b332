package com.belvoza.taozhischool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.Tv;
import com.belvoza.taozhischool.util.SPUtil;
import com.dueeeke.videoplayer.player.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/**
 * Jobs: play an album (PlayActivity) and choose from all its chapters (AlbumAllActivity); the
 * rules gating an item by purchase, free view and resource type.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private static final String NO_RIGHT = "您没有权限观看，请购买该专辑吧";

    /** Starts the player on an album with PlayActivity.startActivity's Intent; phone null stays logged out. */
    private Tv open(String phone, String album) {
        Tv tv = Tv.play(phone, album);
        assertEquals(PlayActivity.class, tv.front().getClass());
        return tv;
    }

    /** The url the player was given, or null while it is not playing. */
    private static String playing(Tv tv) {
        return Tv.playing((VideoView) tv.view(R.id.video_view));
    }

    private static void pick(Tv tv, int list, int pos) {
        tv.click(tv.item(tv.view(list), pos));
    }

    @Test
    public void anAlbumShowsItsChaptersPlaysAFreeItemAndSendsHistory() throws Exception {
        Tv tv = open("13730000001", "a2");
        assertTrue(tv.texts().toString(), tv.texts().containsAll(Arrays.asList("趣味计算100题", "共8讲，更新至5讲", "王老师",
                "十以内加减法，每天一练。", "VIP特价：￥19.90", "原价29.90元", "第一章 加法", "第二章 减法", "凑十法", "试看", "进位加法", "VIP")));
        // The first chapter's free item plays at once.
        assertEquals("https://video.example/v/3.mp4", playing(tv));
        Map<String, String> history = Tv.backend().lastHistoryUpload();
        assertEquals(App.getInstance().getLoginBean().getAccess_token(), history.get("Authorization"));
        assertEquals("a2", history.get("resourceOpenId"));
        assertEquals("false", history.get("isCatalog"));
        assertEquals(App.getInstance().getUserBean().getOpenId(), history.get("userOpenId"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        Tv tv = open("13730000002", "a2");
        String user = App.getInstance().getUserBean().getOpenId();
        assertEquals("收藏", tv.text(R.id.tv_store));
        // From the full-screen button, past the buy button, with the remote.
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.rl_store, tv.focused().getId());
        tv.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("已收藏", tv.text(R.id.tv_store));
        assertEquals("a2", Tv.backend().favourites(user).get(0).get("resourceOpenId"));
        tv.click(tv.view(R.id.rl_store));
        assertEquals("收藏", tv.text(R.id.tv_store));
        assertTrue(Tv.backend().favourites(user).isEmpty());
    }

    @Test
    public void aPaidItemIsRefusedUntilTheAlbumIsBought() throws Exception {
        Tv tv = open("13730000003", "a2");
        pick(tv, R.id.rv_content, 1);
        assertEquals(NO_RIGHT, ShadowToast.getTextOfLatestToast());
        assertEquals(null, playing(tv));
        // The buy button orders the album; once the order is paid the buy screen closes.
        tv.click(tv.view(R.id.rl_pay));
        assertEquals(PayGoodsActivity.class, tv.front().getClass());
        Tv.backend().markPaid(Tv.backend().lastOrderId());
        tv.waitMs(11000);
        assertEquals(PlayActivity.class, tv.front().getClass());
        assertEquals("已购", tv.text(R.id.tv_vip_tip));
        assertEquals(View.GONE, tv.view(R.id.rl_pay).getVisibility());
        pick(tv, R.id.rv_content, 1);
        assertEquals("https://video.example/v/4.mp4", playing(tv));
        // A live replay (type 11) with a vid plays too: the second chapter starts at it.
        pick(tv, R.id.rv_indicator, 1);
        assertEquals("https://video.example/v/5.mp4", playing(tv));
    }

    @Test
    public void itemsAreGatedByFreeViewAndResourceType() throws Exception {
        Tv tv = open(null, "a2");
        // Logged out nothing is bought: the second chapter's first item is refused.
        pick(tv, R.id.rv_indicator, 1);
        assertTrue(tv.texts().contains("破十法（直播回放）"));
        assertEquals(NO_RIGHT, ShadowToast.getTextOfLatestToast());
        assertEquals(null, playing(tv));
        pick(tv, R.id.rv_content, 1);
        assertEquals("直播回放还未上传，请稍后重试", ShadowToast.getTextOfLatestToast());
        pick(tv, R.id.rv_content, 2);
        assertEquals("该类型资源电视不支持浏览，请使用淘知学堂手机APP浏览", ShadowToast.getTextOfLatestToast());
        assertEquals(null, playing(tv));
        // An audio item (type 2) plays.
        tv = open(null, "a1");
        pick(tv, R.id.rv_content, 1);
        assertEquals("https://video.example/v/2.mp3", playing(tv));
    }

    @Test
    public void aSavedPositionTheAlbumNoLongerHasStartsAtTheFirstItem() throws Exception {
        // a2 is the backend's second album (id 2): two chapters, of two and three items.
        for (String saved : new String[]{"5_0", "0_7"}) {
            SPUtil.setParam("play_2", saved);
            Tv tv = open(null, "a2");
            assertEquals(saved, "https://video.example/v/3.mp4", playing(tv));
        }
    }

    @Test
    public void allChaptersReturnsToThePlayerOnTheChosenItemAndRefusesALockedOne() throws Exception {
        Tv tv = open("13730000004", "a2");
        tv.click(tv.view(R.id.ll_all));
        assertEquals(AlbumAllActivity.class, tv.front().getClass());
        assertTrue(tv.texts().toString(), tv.texts().containsAll(Arrays.asList("第一章 加法", "第二章 减法", "凑十法", "进位加法")));
        pick(tv, R.id.rv_indicator, 1);
        assertTrue(tv.texts().toString(), tv.texts().containsAll(Arrays.asList("破十法（直播回放）", "退位减法（直播回放）", "减法点读")));
        pick(tv, R.id.rv_movie, 0);
        assertEquals("您还没有观看权限，请开通VIP", ShadowToast.getTextOfLatestToast());
        assertEquals(AlbumAllActivity.class, tv.front().getClass());
        // The free item: the player opens the second chapter on it (a replay not yet uploaded).
        pick(tv, R.id.rv_movie, 1);
        assertEquals(PlayActivity.class, tv.front().getClass());
        assertTrue(tv.texts().contains("减法点读"));
        assertEquals("直播回放还未上传，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
