package com.belvoza.taozhischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvoza.taozhischool.activity.GradeActivity;
import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the start. The launcher's splash leads to the grade screen on a first run, and to the home
 * screen, with the grade's category tabs from the backend, once a grade is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesFromTheSplashToTheGradeScreen() {
        Tv tv = new Tv().launch();
        assertEquals(WelcomeActivity.class, tv.front().getClass());
        tv.waitMs(3500);
        assertEquals(GradeActivity.class, tv.front().getClass());
    }

    @Test
    public void storedGradeGoesToTheHomeScreenWithItsCategoryTabs() {
        Tv.storeGrade();
        Tv tv = new Tv().launch();
        tv.waitMs(3500);
        assertEquals(MainActivity.class, tv.front().getClass());
        // The six fixed tabs, then one per category of 一年级 上册.
        assertTrue(tv.texts().toString(), tv.texts().containsAll(java.util.Arrays.asList("热门排行", "我的", "分类", "推荐", "直播", "语文", "数学")));
    }
}
