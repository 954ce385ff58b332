package com.belvoza.taozhischool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.Tv;
import com.belvoza.taozhischool.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Job: the Live tab. A week of days around today with its lessons; QR codes for lessons not
 * started or running, the login and VIP gates before a replay, the "over" panel for an ended
 * lesson without replay, the follow panel on an empty day, and the next week at the edge.
 * The backend places today's lessons around now: replay, ended without replay, running, later.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {
    private Tv tv;
    private LiveFragment page;

    @Before
    public void tv() {
        tv = new Tv();
    }

    @Test
    public void weekOfDaysWithTodaysLessonsAndTheirStates() {
        open();
        RecyclerView days = page.rvIndicator;
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(Arrays.asList(TimeUtil.longToString(System.currentTimeMillis(), "MM-dd") + " "
                + TimeUtil.getWeekFromLong(System.currentTimeMillis()), "直播中"), Tv.texts(tv.item(days, 3)));
        // Today is the selected day: white text without focus.
        assertEquals(Color.WHITE, ((TextView) tv.item(days, 3).findViewById(R.id.tv_time)).getCurrentTextColor());
        assertEquals("回放", Tv.texts(tv.item(days, 1)).get(1));
        assertEquals("预告", Tv.texts(tv.item(days, 5)).get(1));
        assertEquals("无课", Tv.texts(tv.item(days, 0)).get(1));
        RecyclerView list = page.rvContent;
        String lessons = Tv.texts(list).toString();
        assertTrue(lessons, lessons.matches(".*拼音直播课, 回放, .*口算直播课, 已结束, .*识字直播课, 直播中, .*图形直播课, 未开始.*"));
        // The first lesson, a replay, is chosen with the day: a logged-out user is asked to log in.
        assertEquals("您还未登录，请登录后重试", ShadowToast.getTextOfLatestToast());

        tv.click(tv.item(list, 2));
        assertEquals(View.VISIBLE, page.llVideoCover.getVisibility());
        assertEquals("正在直播中", page.tvVideoTime.getText().toString());
        assertEquals("https://live.example/room/3", Tv.qr(page.ivVideoCode));

        tv.click(tv.item(list, 3));
        assertEquals(Tv.texts(tv.item(list, 3)).get(0), page.tvVideoTime.getText().toString());
        assertEquals("精彩直播课，尽在淘知学堂", page.tvVideoBottom.getText().toString());
        assertEquals("https://live.example/room/4", Tv.qr(page.ivVideoCode));

        // Ended without a replay: the "over" panel, no gate.
        ShadowToast.reset();
        tv.click(tv.item(list, 1));
        assertEquals(View.VISIBLE, page.llVideoOver.getVisibility());
        assertEquals(View.GONE, page.llVideoCover.getVisibility());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyDayShowsTheFollowPanel() {
        open();
        tv.click(tv.item(page.rvIndicator, 0));
        assertEquals(View.GONE, page.rlList.getVisibility());
        assertEquals(View.VISIBLE, page.llEmpty.getVisibility());
        assertEquals("扫码关注淘知学堂公众号", page.tvVideoTop.getText().toString());
        tv.click(page.llEmpty);
        View dialog = Tv.roots().get(Tv.roots().size() - 1);
        assertTrue(Tv.texts(dialog).containsAll(Arrays.asList("淘知学堂微信公众号", "扫描二维码，立即关注")));
    }

    @Test
    public void movingToTheWeeksEdgeLoadsTheNextWeek() {
        open();
        RecyclerView days = page.rvIndicator;
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 7 && days.getChildAdapterPosition(tv.focused()) < 4; i++) {
            tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(14, days.getAdapter().getItemCount());
        assertEquals(TimeUtil.longToString(System.currentTimeMillis() + 10 * 86400000L, "MM-dd"),
                Tv.texts(tv.item(days, 13)).get(0).substring(0, 5));
    }

    @Test
    public void replayAsksANonVipToOpenVip() {
        Tv.login("13710000001");
        open();
        assertEquals("您还不是VIP会员，请开通VIP后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(page.videoView.isPlaying());
    }

    @Test
    public void replayPlaysForAVip() throws Exception {
        Tv.backend().makeVip(Tv.login("13710000002"));
        // The stored user is reloaded, as after buying VIP.
        Tv.login("13710000002");
        open();
        assertEquals("https://video.example/v/15.mp4", Tv.playing(page.videoView));
        assertEquals(View.VISIBLE, tv.item(page.rvContent, 0).findViewById(R.id.iv_live_icon).getVisibility());
    }

    /** The home screen with a stored grade, then the Live tab right of 推荐. */
    private void open() {
        Tv.storeGrade();
        tv.launch();
        tv.waitMs(3500);
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN);
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        page = tv.page(LiveFragment.class);
    }
}
