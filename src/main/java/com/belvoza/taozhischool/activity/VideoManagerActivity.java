/*
 * Shows three video lists (bought, stored and history) as fragments beside a vertical tab column,
 * switching between them by hiding and showing them in one container. The starting tab comes from
 * the "curPos" extra, and only that fragment is added at start; the others are added the first
 * time they are selected. Tab 1 has an edit mode that the menu key or itv_tip turns on and that
 * back, itv_tip or a tab switch turns off. changeTopUI passes that mode to the store fragment.
 * curPos is the index shared by the tab titles, the fragment list and the edit checks.
 */
package com.belvoza.taozhischool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.VideoManagerCateAdapter;
import com.belvoza.taozhischool.fragment.BaseFragment;
import com.belvoza.taozhischool.fragment.VideoBoughtFragment;
import com.belvoza.taozhischool.fragment.VideoHistoryFragment;
import com.belvoza.taozhischool.fragment.VideoStoreFragment;
import com.belvoza.taozhischool.view.IconTextHView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoManagerActivity extends BaseActivity {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.itv_tip)
    IconTextHView itvTip;
    @BindView(R.id.itv_clear)
    IconTextHView itvClear;

    /**
     * Index 0..2 into tabTitles and fragments: 0 bought, 1 stored, 2 history.
     */
    private int curPos;
    /**
     * Only acted on while curPos is 1.
     */
    private boolean isEdit;
    private List<String> categoryBeans;
    private String[] tabTitles = new String[]{"已购", "收藏", "足迹"};
    private List<BaseFragment> fragments = new ArrayList<>();
    private VideoBoughtFragment videoBoughtFragment;
    private VideoHistoryFragment videoHistoryFragment;
    private VideoStoreFragment videoStoreFragment;
    private VideoManagerCateAdapter categoryAdapter;

    /**
     * Example: curPos 1 opens the stored tab with its edit bar visible.
     */
    public static void startActivity(Context context, int curPos) {
        context.startActivity(new Intent(context, VideoManagerActivity.class).putExtra("curPos", curPos));
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_video_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to the bought tab when the extra is absent.
        curPos = this.getIntent().getIntExtra("curPos", 0);
        //收藏页显示编辑栏
        if (curPos == 1) {
            llEdit.setVisibility(View.VISIBLE);
        }

        // The tab labels come straight from tabTitles, so a tab position equals its index in
        // fragments.
        categoryAdapter = new VideoManagerCateAdapter(this, R.layout.item_follow_heart_left, Arrays.asList(tabTitles));
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                setIndexSelected(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        // The add order matches tabTitles, so adapter positions index straight into fragments.
        fragments.add(videoBoughtFragment = new VideoBoughtFragment());
        fragments.add(videoStoreFragment = new VideoStoreFragment());
        fragments.add(videoHistoryFragment = new VideoHistoryFragment());
        // Runs after all three fragments exist, because it picks one by curPos.
        initFragment();
    }

    private void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the starting fragment is added, so the others report isAdded false until
        // setIndexSelected adds them; values other than 0 and 1 pick history.
        transaction.add(R.id.frame_content, curPos == 0 ? videoBoughtFragment : curPos == 1 ? videoStoreFragment : videoHistoryFragment)
                .commit();
        categoryAdapter.setCurPos(curPos);
        // Refreshes every tab row so the highlight follows curPos.
        categoryAdapter.notifyItemRangeChanged(0, tabTitles.length);
    }

    //切换到所选分类对应的碎片
    public void setIndexSelected(int pos) {
        // Tapping the tab that is already shown does nothing.
        if (curPos == pos) {
            return;
        }
        // Leaving tab 1 while editing first turns edit mode off, so the store fragment and the top
        // bar are reset.
        if (curPos == 1 && isEdit) {//退出编辑状态
            isEdit = false;
            changeTopUI();
        }
        if (pos == 1) {
            llEdit.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's space in the layout, unlike GONE.
            llEdit.setVisibility(View.INVISIBLE);
        }
        categoryAdapter.setCurPos(pos);
        categoryAdapter.notifyItemRangeChanged(0, tabTitles.length);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the old fragment instead of removing it, which keeps its state for the next visit.
        transaction.hide(fragments.get(curPos));
        // Example: starting on tab 0 and tapping 2 adds the history fragment now, because it was
        // never added.
        if (!fragments.get(pos).isAdded()) {
            transaction.add(R.id.frame_content, fragments.get(pos)).show(fragments.get(pos));
        } else {
            transaction.show(fragments.get(pos));
        }
        transaction.commit();
        // Updated only after the transaction, because the hide above needs the old index.
        curPos = pos;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are handled here only on the stored tab.
        if (curPos != 1) {
            return super.onKeyDown(keyCode, event);
        }
        // A menu press while already editing falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU && !isEdit) {//进入编辑状态
            isEdit = true;
            changeTopUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode and closes the screen only on the next press.
        if (curPos == 1 && isEdit) {//退出编辑状态
            isEdit = false;
            changeTopUI();
        } else {
            super.onBackPressed();
        }
    }

    private void changeTopUI() {
        // Passes the mode to the store fragment before updating the top bar to match.
        videoStoreFragment.changeEditState(isEdit);
        if (isEdit) {
            itvTip.setTitle("返回键退出");
            itvTip.setIcon(R.mipmap.video_manager_back);
            itvClear.setVisibility(View.VISIBLE);
        } else {
            itvTip.setTitle("菜单键管理记录");
            itvTip.setIcon(R.mipmap.video_manager_menu);
            itvClear.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.itv_back, R.id.itv_clear, R.id.itv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itv_back:
                finish();
                break;
            case R.id.itv_tip:
                // Toggles both ways, so one button covers what the menu key and back key do
                // separately.
                isEdit = !isEdit;
                changeTopUI();
                break;
            case R.id.itv_clear:
                break;
        }
    }
}
