/*
 * Robolectric tests for grade choice, the home screen's tabs and pages, and the category screen,
 * checking shown texts, toasts, the stored grade and which album a click opens. Most tests start
 * MainActivity through home(), move focus with D-pad presses and read the visible page. Tab pages
 * share view ids, so lookups go through shown, which searches only visible views; text builds on
 * it. openId asserts PlayActivity is in front before reading the album id from its intent.
 */
package com.belvoza.taozhischool;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvoza.taozhischool.activity.CategoryDetailActivity;
import com.belvoza.taozhischool.activity.GradeActivity;
import com.belvoza.taozhischool.activity.MainActivity;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 2-8: choosing a grade, the home screen and its recommend, hot ranking, category and subject
 * tabs, and the category screen; then the grade screen's Complete checks.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Texts of the fixed tabs in list order; tabs() appends the category names after them.
     */
    private static final List<String> FIXED = asList("热门排行", "我的", "分类", "推荐", "直播");
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void gradeChoiceIsStoredOpensHomeAndANewChoiceReloadsTheTabs() {
        Tv tv = new Tv().start(new Intent(ctx, GradeActivity.class).putExtra("isWelcomeIn", true));
        // Index 1 in each of the three lists picks the second stage, grade and volume; the stored
        // JSON must then hold their names with codes 1002, 1019 and 1002, in that order.
        tv.click(tv.item(tv.view(R.id.rv_xd), 1));
        tv.click(tv.item(tv.view(R.id.rv_nj), 1));
        tv.click(tv.item(tv.view(R.id.rv_cb), 1));
        tv.click(tv.view(R.id.tv_complete));
        assertTrue(SPUtil.getSPString("choiceGradeBean"), SPUtil.getSPString("choiceGradeBean")
                .matches(".*\"初中\".*\"1002\".*\"八年级\".*\"1019\".*\"下册\".*\"1002\".*"));
        assertEquals(MainActivity.class, tv.front().getClass());
        assertTrue(tv.texts().contains("初中/八年级"));
        // 初中 八年级 下册 has no categories and no recommend entries: only the fixed tabs, no error.
        assertEquals(FIXED, Tv.texts(tv.view(R.id.list)));
        // No toast at all: a grade with nothing to show must not raise an error message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Only the grade and volume are picked again (index 0 each), which gives 初中/七年级 with the
        // categories 英语 and 数学.
        tv.click(tv.view(R.id.itv_grade));
        tv.click(tv.item(tv.view(R.id.rv_nj), 0));
        tv.click(tv.item(tv.view(R.id.rv_cb), 0));
        tv.click(tv.view(R.id.tv_complete));
        assertEquals(MainActivity.class, tv.front().getClass());
        assertTrue(tv.texts().contains("初中/七年级"));
        assertEquals(tabs("英语", "数学"), Tv.texts(tv.view(R.id.list)));
    }

    @Test
    public void completeWithAPartMissingToastsItAndStaysOnTheGradeScreen() throws Exception {
        Tv.storeGrade();
        Tv tv = new Tv().start(new Intent(ctx, GradeActivity.class));
        // No pick leaves a code empty (the welcome screen preselects all three, and a stored choice
        // is restored whole), so the choice being built is set with the parts missing.
        Field choice = GradeActivity.class.getDeclaredField("choiceGradeBean");
        choice.setAccessible(true);
        // Each row holds a stage code, a grade code and the expected toast; the volume code is
        // never set. The three cases leave the stage, then the grade, then only the volume
        // missing.
        String[][] cases = {{null, null, "学段未选择"}, {"1002", null, "年级未选择"}, {"1002", "1018", "册别未选择"}};
        for (String[] c : cases) {
            ChoiceGradeBean bean = new ChoiceGradeBean();
            bean.setXdCode(c[0]);
            bean.setNjCode(c[1]);
            choice.set(tv.front(), bean);
            tv.click(tv.view(R.id.tv_complete));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(GradeActivity.class, tv.front().getClass());
        }
        // After all three refusals the stored choice is unchanged and still names 小学.
        assertTrue(SPUtil.getSPString("choiceGradeBean").contains("小学"));
    }

    @Test
    public void homeShowsTheFixedAndCategoryTabsAndBackFromTheTopOnlyTellsHowToExit() {
        Tv tv = home();
        RecyclerView tabs = tv.view(R.id.list);
        // Six fixed tabs (随心看 is an icon) and one per category of 小学 一年级 上册.
        assertEquals(8, tabs.getAdapter().getItemCount());
        assertEquals(tabs("语文", "数学"), Tv.texts(tabs));
        assertTrue(page(tv).contains("为你推荐"));
        tv.press(KEYCODE_DPAD_DOWN);
        tv.press(KEYCODE_DPAD_RIGHT);
        // The 直播 page replaces the recommend page.
        assertTrue(page(tv).toString(), page(tv).contains("识字直播课"));
        assertFalse(page(tv).contains("为你推荐"));
        // BACK on the home screen only shows the exit hint and does not finish the activity.
        tv.press(KEYCODE_BACK);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(tv.front().isFinishing());
    }

    @Test
    public void recommendShowsItsRowsAndOpensAlbumsAndCategories() {
        Tv tv = home();
        View page = tv.view(R.id.frame_content);
        // The banner has three indicator entries.
        assertEquals(3, this.<RecyclerView>shown(page, R.id.rv_indicator).getAdapter().getItemCount());
        assertEquals("新学期拼音先行", text(page, R.id.tv_title));
        assertEquals(asList("趣味计算100题", "识字宝典", "拼音入门", "认识图形"), Tv.texts(shown(page, R.id.rv_recommend)));
        assertEquals(asList("认识图形", "趣味计算100题"), Tv.texts(shown(page, R.id.rv_update_top)));
        assertEquals(asList("识字宝典", "拼音入门"), Tv.texts(shown(page, R.id.rv_update)));
        assertEquals(asList("语文", "数学"), Tv.texts(shown(page, R.id.rv_sysc)));
        // Down from the 推荐 tab lands on the featured tile below it; the header follows the focus.
        tv.press(KEYCODE_DPAD_DOWN);
        tv.press(KEYCODE_DPAD_DOWN);
        // The header title follows the focused tile.
        assertEquals("每天一练算得快", text(page, R.id.tv_title));
        tv.press(KEYCODE_DPAD_RIGHT);
        assertEquals("会员专享识字课", text(page, R.id.tv_title));
        // CENTER opens the focused album, a3, in PlayActivity.
        tv.press(KEYCODE_DPAD_CENTER);
        assertEquals("a3", openId(tv));
        tv.press(KEYCODE_BACK);
        // Back on home, the second subject entry opens the category screen on 数学 with its
        // sub-categories.
        tv.click(tv.item(shown(page, R.id.rv_sysc), 1));
        assertEquals(CategoryDetailActivity.class, tv.front().getClass());
        assertEquals(asList("全部", "计算", "图形"), Tv.texts(tv.view(R.id.rv_indicator)));
    }

    @Test
    public void hotRankingListsByCountShowsTheFocusedOneAndOpensIt() {
        Tv tv = home();
        tv.press(KEYCODE_DPAD_DOWN);
        // After DOWN the focus is on the 推荐 tab, so three LEFT presses pass 分类 and 我的 and reach
        // 热门排行.
        for (int i = 0; i < 3; i++) {
            tv.press(KEYCODE_DPAD_LEFT);
        }
        View page = tv.view(R.id.frame_content);
        View header = (View) shown(page, R.id.tv_title).getParent();
        // Rank numbers and titles alternate, rank 1 first.
        assertEquals(asList("1", "趣味计算100题", "2", "拼音入门", "3", "识字宝典", "4", "认识图形"),
                Tv.texts(shown(page, R.id.list)));
        assertEquals("趣味计算100题", text(header, R.id.tv_title));
        assertEquals("王老师", text(header, R.id.tv_name));
        // Two more DOWN presses reach the second ranked album, and the header switches to its
        // title and author.
        tv.press(KEYCODE_DPAD_DOWN);
        tv.press(KEYCODE_DPAD_DOWN);
        assertEquals("拼音入门", text(header, R.id.tv_title));
        assertEquals("星光教育", text(header, R.id.tv_name));
        tv.press(KEYCODE_DPAD_CENTER);
        assertEquals("a1", openId(tv));
    }

    @Test
    public void categoryTabChipOpensTheCategoryScreenOnIt() {
        Tv tv = home();
        tv.press(KEYCODE_DPAD_DOWN);
        // One LEFT from 推荐 is the 分类 tab.
        tv.press(KEYCODE_DPAD_LEFT);
        RecyclerView rows = shown(tv.view(R.id.frame_content), R.id.list);
        // Each subject row shows its name, then its chips, starting with 全部.
        assertEquals(asList("语文", "全部", "拼音", "识字", "数学", "全部", "计算", "图形"), Tv.texts(rows));
        View row = tv.item(rows, 1);
        // Row 1 is 数学, and its chip 2 is 图形; the category screen opens on that chip and lists only
        // its one album.
        tv.click(tv.item((RecyclerView) row.findViewById(R.id.list), 2));
        assertEquals(CategoryDetailActivity.class, tv.front().getClass());
        assertEquals(asList("全部", "计算", "图形"), Tv.texts(tv.view(R.id.rv_indicator)));
        assertEquals(asList("认识图形"), Tv.texts(tv.view(R.id.rv_content)));
    }

    @Test
    public void categoryScreenShowsTheGradesAlbumsOrTheEmptyPictureAndOpensOne() {
        Tv.storeGrade("初中", "1002", "七年级", "1018", "上册", "1001");
        // The home screen loads the grade's categories that the category screen lists.
        Tv tv = new Tv().start(new Intent(ctx, MainActivity.class));
        // catePos 0 and indicatorPos 0 open the first category, 英语, with 全部 selected.
        tv.start(new Intent(ctx, CategoryDetailActivity.class).putExtra("catePos", 0).putExtra("indicatorPos", 0));
        assertEquals(asList("英语", "数学"), Tv.texts(tv.view(R.id.rv_category)));
        assertEquals(asList("全部", "词汇", "语法"), Tv.texts(tv.view(R.id.rv_indicator)));
        assertEquals(asList("七年级英语词汇"), Tv.texts(tv.view(R.id.rv_content)));
        assertEquals(View.GONE, tv.view(R.id.iv_empty).getVisibility());
        // 语法 has no album.
        tv.click(tv.item(tv.view(R.id.rv_indicator), 2).findViewById(R.id.rl_container));
        assertEquals(0, ((RecyclerView) tv.view(R.id.rv_content)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tv.view(R.id.iv_empty).getVisibility());
        // Switching to 数学 replaces the chips and, with albums again, hides the empty picture.
        tv.click(tv.item(tv.view(R.id.rv_category), 1));
        assertEquals(asList("全部", "代数", "几何"), Tv.texts(tv.view(R.id.rv_indicator)));
        assertEquals(View.GONE, tv.view(R.id.iv_empty).getVisibility());
        tv.click(tv.item(tv.view(R.id.rv_content), 0));
        // The first 数学 album opens as a6.
        assertEquals("a6", openId(tv));
    }

    @Test
    public void subjectTabShowsLatestSectionsAndLiveRow() {
        Tv tv = home();
        tv.press(KEYCODE_DPAD_DOWN);
        // From 推荐, three RIGHT presses reach the 语文 subject tab.
        for (int i = 0; i < 3; i++) {
            tv.press(KEYCODE_DPAD_RIGHT);
        }
        // 语文: two albums, newest first; the other three tiles stay hidden.
        View page = shown(tv.view(R.id.frame_content), R.id.scrollView);
        assertEquals("识字宝典", text(page, R.id.tv_top_title1));
        assertEquals("拼音入门", text(page, R.id.tv_top_title2));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_top_item3).getVisibility());
        assertEquals(asList("拼音", "拼音入门", "识字", "识字宝典"), Tv.texts(shown(page, R.id.rv_list)));
        // The live row: 语文 lessons not yet over (the running one and the one in two days).
        List<String> live = Tv.texts(shown(page, R.id.rv_live));
        assertTrue(live.toString(), live.contains("识字直播课") && live.contains("周末故事会"));
        assertFalse(live.contains("拼音直播课") || live.contains("拼音复习课") || live.contains("图形直播课"));
        tv.click(shown(page, R.id.ll_top_item1));
        assertEquals("a3", openId(tv));
    }

    private Tv home() {
        Tv.storeGrade();
        return new Tv().start(new Intent(ctx, MainActivity.class));
    }

    private static List<String> tabs(String... categories) {
        // Copied into an ArrayList because the list from asList is fixed-size and FIXED must not
        // change.
        List<String> all = new ArrayList<>(FIXED);
        all.addAll(asList(categories));
        return all;
    }

    /** The texts of the shown tab page. */
    private static List<String> page(Tv tv) {
        return Tv.texts(tv.view(R.id.frame_content));
    }

    /** The shown view of that id under root (tab pages share ids). */
    @SuppressWarnings("unchecked")
    private <T extends View> T shown(View root, int id) {
        // An invisible or gone subtree is skipped whole, so only the page on screen is searched;
        // the first match in depth-first order wins, and null means no visible view has the id.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(View root, int id) {
        // Throws NullPointerException when no visible view has the id.
        return ((TextView) shown(root, id)).getText().toString();
    }

    private static String openId(Tv tv) {
        assertEquals(PlayActivity.class, tv.front().getClass());
        // The album id travels as the openId extra of the PlayActivity intent.
        return tv.front().getIntent().getStringExtra("openId");
    }
}
