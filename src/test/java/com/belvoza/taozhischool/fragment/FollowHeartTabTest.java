/*
 * Drives the 随心看 tab from a cold launch with the remote: after the home screen settles, DOWN and
 * two RIGHT presses reach the tab, whose fragment is then read directly. The single test walks one
 * path in order (default category, a second category and sub-category, refresh, album button), so
 * each step relies on the state the previous one left. assertPlays checks the clip name, album
 * title and playing url together on the shared page field.
 */
package com.belvoza.taozhischool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.Tv;
import com.belvoza.taozhischool.activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job: the 随心看 tab. Categories and their sub-categories; a random clip of the chosen one
 * plays as a preview; refresh picks and plays again; the album button opens the clip's album.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowHeartTabTest {
    /**
     * Set once the tab is reached and shared with assertPlays, which reads the fragment's views.
     */
    private Tv tv;
    private FollowHeartFragment page;

    @Test
    public void previewOfTheChosenSubCategoryPlaysAndOpensItsAlbum() throws Exception {
        Tv.storeGrade();
        tv = new Tv().launch();
        tv.waitMs(3500);
        // From the focus DOWN leaves, the Live tab is one RIGHT of 推荐 and 随心看 one further, hence
        // two presses.
        tv.press(KeyEvent.KEYCODE_DPAD_DOWN);
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        tv.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        page = tv.page(FollowHeartFragment.class);
        RecyclerView left = page.rvCategory;
        RecyclerView right = page.rvContent;
        assertEquals(Arrays.asList("语文", "数学"), Tv.texts(left));
        assertEquals(Arrays.asList("全部", "拼音", "识字"), Tv.texts(right));
        // 语文 全部 has one clip.
        assertPlays("a o e 的口形", "拼音入门", "https://video.example/clip/1.mp4");

        // Picking 数学 replaces the sub-category list, so the right column's items change before the
        // next click.
        tv.click(tv.item(left, 1));
        assertEquals(Arrays.asList("全部", "计算", "图形"), Tv.texts(right));
        tv.click(tv.item(right, 2));
        assertPlays("找找身边的圆", "认识图形", "https://video.example/clip/3.mp4");

        // Two seconds of play put the position at 2000 or more, so a later position below 2000
        // proves the refresh restarted the clip.
        tv.waitMs(2000);
        assertTrue(page.videoView.getCurrentPosition() >= 2000);
        tv.click(page.ivRefresh);
        // A new pick restarts the preview from its start.
        assertPlays("找找身边的圆", "认识图形", "https://video.example/clip/3.mp4");
        assertTrue(page.videoView.getCurrentPosition() < 2000);

        tv.click(page.ivGoto);
        assertEquals(PlayActivity.class, tv.front().getClass());
        // The clip's album is passed as the openId extra, here a4.
        assertEquals("a4", tv.front().getIntent().getStringExtra("openId"));
        assertTrue(tv.texts().contains("认识图形"));
    }

    private void assertPlays(String clip, String album, String url) throws Exception {
        assertEquals(clip, page.tvName.getText().toString());
        assertEquals(album, page.tvTitle.getText().toString());
        assertEquals(url, Tv.playing(page.videoView));
    }
}
