/*
 * Drives the search screen through the Tv helper: each test stores the default grade, starts the
 * home screen and clicks its search button, then taps keypad items and reads the result list's
 * visible texts. Letters and digits are typed by tapping item positions of the rv_num list, which
 * holds whichever pad is shown. Every click settles the app before the next assertion reads the
 * screen.
 */
package com.belvoza.taozhischool;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.activity.PlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Job: search. The home screen's search button opens the keypad; letters find the grade's albums
 * by their title's pinyin initials, within the chosen category; a result opens its album.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Tv tv;

    @Test
    public void initialsFindAlbumsWithinTheChosenCategoryAndAResultOpensItsAlbum() {
        openSearch();
        key("R");
        assertEquals(Arrays.asList("拼音入门", "认识图形"), results());
        tap(R.id.rv_indicator, 2); // 数学
        assertEquals(Arrays.asList("认识图形"), results());
        tap(R.id.rv_indicator, 1); // 语文
        assertEquals(Arrays.asList("拼音入门"), results());
        // R then Z matches no title here, so the empty view appears; the delete key removes only
        // the last letter, leaving R's match.
        key("Z");
        assertEquals(View.VISIBLE, tv.view(R.id.ll_empty).getVisibility());
        tv.click(tv.view(R.id.iv_del));
        assertEquals(View.GONE, tv.view(R.id.ll_empty).getVisibility());
        tap(R.id.rv_content, 0);
        assertEquals(PlayActivity.class, tv.front().getClass());
        // Position 0 is the 语文 result, whose album carries openId a1.
        assertEquals("a1", tv.front().getIntent().getStringExtra("openId"));
    }

    @Test
    public void inputStopsAtTwelveKeysAndEmptyInputLeavesTheResults() {
        openSearch();
        key("R");
        // Clearing the input does not rerun the search: R's results stay.
        tv.click(tv.view(R.id.iv_clear));
        assertEquals(Arrays.asList("拼音入门", "认识图形"), results());
        tv.click(tv.view(R.id.tv_num)); // the digit pad
        // Thirteen taps on the first digit, one more than the input accepts.
        for (int i = 0; i < 13; i++) {
            tap(R.id.rv_num, 0);
        }
        assertEquals("111111111111", tv.text(R.id.tv_input));
    }

    private void openSearch() {
        Tv.storeGrade();
        tv = new Tv().start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tv.click(tv.view(R.id.itv_search));
    }

    /** Presses the letter on the keypad (A to Z). */
    private void key(String letter) {
        // Keypad position is the letter's offset from A: A is 0, R is 17.
        tap(R.id.rv_num, letter.charAt(0) - 'A');
    }

    private void tap(int listId, int pos) {
        tv.click(tv.item(tv.view(listId), pos));
    }

    private List<String> results() {
        return Tv.texts(tv.view(R.id.rv_content));
    }
}
