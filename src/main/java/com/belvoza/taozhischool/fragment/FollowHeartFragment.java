/*
 * Shows a two-level category picker (left list of categories, right list of subcategories) and
 * plays one randomly chosen video from the current selection in an embedded player that can go
 * full screen. Categories come from the app-wide cache at start or from a CategoryGetEvent. They
 * flow through loadData, which selects a category and rebuilds the right list, and then
 * getContent, which asks the presenter for videos. The presenter answers in loadMore, which picks
 * one entry and requests its stream, and then in showSuccess, which starts playback. The fields
 * leftPos and rightPos hold the current selection, and the view's hidden state (isHidden) decides
 * whether the player may run.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.activity.PlayActivity;
import com.belvoza.taozhischool.adapter.FollowHeartLeftAdapter;
import com.belvoza.taozhischool.adapter.FollowHeartRightAdapter;
import com.belvoza.taozhischool.bean.CategoryBean;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.FollowHeartBean;
import com.belvoza.taozhischool.bean.VideoBean;
import com.belvoza.taozhischool.event.CategoryGetEvent;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.mvpview.CommonMvpView;
import com.belvoza.taozhischool.presenter.FollowHeartPresenter;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.videoController.MyVideoController;
import com.belvoza.taozhischool.view.LimitLTRBRecyclerView;
import com.belvoza.taozhischool.view.MyCompleteView;
import com.belvoza.taozhischool.view.MyVodControlView;
import com.belvoza.taozhischool.view.PauseView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowHeartFragment extends BaseFragment implements CommonMvpView {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.rv_category)
    LimitLTRBRecyclerView rvCategory;
    @BindView(R.id.rv_content)
    LimitLTRBRecyclerView rvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_goto)
    ImageView ivGoto;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.iv_play_bg)
    ImageView ivPlayBg;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    /**
     * Mirrors the last onHiddenChanged value; onPause, onResume and the play-state listener all
     * consult it so a hidden fragment never keeps playing.
     */
    private boolean isHidden;

    /**
     * Videos from the last loadMore; cleared and refilled there, never reassigned.
     */
    private List<FollowHeartBean> beans;
    private List<CategoryBean> categoryBeans;
    private FollowHeartLeftAdapter categoryAdapter;
    private List<CategoryBean.ChildrenBean> contentBeans;
    private FollowHeartRightAdapter contentAdapter;
    private ChoiceGradeBean choiceGradeBean;
    /**
     * -1 means no category chosen yet; getContent does nothing while this is negative.
     */
    private int leftPos = -1;
    /**
     * -1 means no subcategory chosen; reset by every loadData so a stale index from another
     * category is never reused.
     */
    private int rightPos = -1;
    private FollowHeartPresenter presenter;

    @Override
    protected int getContentId() {
        return R.layout.fragment_follow_heart;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        // Read once here and refreshed only by GradeChangeEvent; getContent sends its grade and
        // stage codes with every request.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        initView();
        initVideo();
        initData();
        // Created before the cached-category branch below because loadData ends in getContent,
        // which calls the presenter.
        presenter = new FollowHeartPresenter();
        presenter.attachView(this);
        if (App.getInstance().getCateBeans() != null) {
            categoryBeans.clear();
            categoryBeans.addAll(App.getInstance().getCateBeans());
            categoryAdapter.notifyDataSetChanged();
            if (!categoryBeans.isEmpty()) {
                loadData(0);
            }
        }
        // Registered after the initial load, so later category events replace whatever the cache
        // supplied.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        rvCategory.setCanOutBottom(false);
        rvContent.setCanOutBottom(false);
        // Each button scales to 105% and swaps to its focused icon on focus, and reverses both on
        // blur.
        ivGoto.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.05f);
                    ivGoto.setImageResource(R.mipmap.follow_heart_jrzt_focus);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.05f, 1f);
                    ivGoto.setImageResource(R.mipmap.follow_heart_jrzt);
                }
            }
        });
        ivFullScreen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.05f);
                    ivFullScreen.setImageResource(R.mipmap.follow_heart_qp_focus);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.05f, 1f);
                    ivFullScreen.setImageResource(R.mipmap.follow_heart_qp);
                }
            }
        });
        ivRefresh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    AnimalUtil.scaleAnimator(view, 1f, 1.05f);
                    ivRefresh.setImageResource(R.mipmap.follow_heart_sx_focus);
                } else {
                    AnimalUtil.scaleAnimator(view, 1.05f, 1f);
                    ivRefresh.setImageResource(R.mipmap.follow_heart_sx);
                }
            }
        });
        // The play overlay is visible only while the video container holds focus.
        rlVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    ivPlayBg.setVisibility(View.VISIBLE);
                } else {
                    ivPlayBg.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before pausing or resuming so the play-state listener sees the new value.
        isHidden = hidden;
        if (!isHidden) {
            videoView.resume();
        } else {
            videoView.pause();
        }
    }

    /**
     * Must run before any changeVideoUrl call, since it installs the controller, its components
     * and the IJK player factory.
     */
    private void initVideo() {
        videoController = new MyVideoController(getContext());
        videoView.setVideoController(videoController);
        completeView = new MyCompleteView(getContext());
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new ErrorView(getContext()));

        vodControlView = new MyVodControlView(getContext());
        vodControlView.showBottomProgress(false);
        videoController.addControlComponent(vodControlView);

        videoController.addControlComponent(new GestureView(getContext()));
        videoController.addControlComponent(new PauseView(getContext()));
        videoController.setCanChangePosition(true);

        videoView.setPlayerFactory(IjkPlayerFactory.create());
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // A stream whose request finished after the fragment was hidden would start
                // playing unseen; it is paused as soon as it reaches the playing state.
                if (playState == VideoView.STATE_PLAYING) {
                    if (isHidden) {
                        videoView.pause();
                    }
                }
            }
        });
    }

    /**
     * The lists created here are the ones the adapters hold, so later code clears and refills them
     * instead of replacing them.
     */
    private void initData() {
        beans = new ArrayList<>();
        categoryBeans = new ArrayList<>();
        categoryAdapter = new FollowHeartLeftAdapter(getContext(), R.layout.item_follow_heart_left, categoryBeans);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                loadData(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

        contentBeans = new ArrayList<>();
        contentAdapter = new FollowHeartRightAdapter(getContext(), R.layout.item_follow_heart_right, contentBeans);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                getContent(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    /**
     * pos must be a valid index into categoryBeans; callers only invoke it with 0 on a non-empty
     * list or with a clicked position. Example: choosing category 2 whose children are three items
     * gives a right list of four, with index 0 being the id-0 entry labelled 全部, and getContent(0)
     * then selects that entry.
     */
    private void loadData(int pos) {
        leftPos = pos;
        rightPos = -1;
        categoryAdapter.setCurPos(leftPos);
        // The whole range is refreshed so the previously highlighted row loses its highlight, not
        // just the new one.
        categoryAdapter.notifyItemRangeChanged(0, categoryBeans.size());
        contentBeans.clear();
        contentBeans.add(new CategoryBean.ChildrenBean(0, "全部"));
        contentBeans.addAll(categoryBeans.get(leftPos).getChildren());
        contentAdapter.notifyDataSetChanged();

        getContent(0);
    }

    private void getContent(int pos) {
        // nothing selected yet (e.g. refresh before the categories arrived)
        if (leftPos < 0 || pos < 0) {
            return;
        }
        // Guards against a refresh click or a stale position after the lists were replaced with
        // shorter ones.
        if (categoryBeans == null || categoryBeans.size() <= leftPos || contentBeans == null || contentBeans.size() <= pos) {
            return;
        }
        rightPos = pos;
        contentAdapter.setCurPos(rightPos);
        contentAdapter.notifyItemRangeChanged(0, contentBeans.size());

        showLoadingDialog();
        // The category id is turned into a String while the subcategory id is passed as is; the
        // reply arrives in loadMore.
        presenter.getData(choiceGradeBean.getNjCode(), choiceGradeBean.getXdCode(), "" + categoryBeans.get(leftPos).getId(), contentBeans.get(rightPos).getId());
    }

    private MyVideoController videoController;
    private MyVodControlView vodControlView;
    private MyCompleteView completeView;

    private void changeVideoUrl(String url) {
        // Releasing first stops the previous stream before the new URL is set and started.
        videoView.release();
        videoView.setUrl(url);
        videoView.start();
    }

    @Override
    public void loadMore(Object data) {
        // Presenter callback for getData: dismisses the dialog opened in getContent and replaces
        // the list with the result, which is cast to a collection of FollowHeartBean.
        hideLoadingDialog();
        beans.clear();
        beans.addAll(((Collection<? extends FollowHeartBean>) data));
        loadContent();
    }

    @Override
    public void refresh(Object data) {

    }

    @Override
    public void showSuccess(Object data) {
        VideoBean.DataBean dataBean = (VideoBean.DataBean) data;
        if (dataBean.getPlayInfoList() != null) {
            // Every http play URL triggers changeVideoUrl, so when several entries match, the last
            // one in the list is the one left playing.
            for (VideoBean.DataBean.PlayInfoListBean bean : dataBean.getPlayInfoList()) {//找到http的url
                if (bean.getPlayURL() != null && bean.getPlayURL().startsWith("http")) {
                    changeVideoUrl(bean.getPlayURL());
                }
            }
        }
    }

    private void loadContent() {
        if (!beans.isEmpty()) {
            // Index is uniform in [0, size); with 5 videos it is 0 to 4, so repeated refreshes can
            // land on the same video.
            int i = new Random().nextInt(beans.size());
            FollowHeartBean bean = beans.get(i);
            tvName.setText(bean.getVideoTitle());
            // The album id stored as the tag is what the goto button reads; an empty result clears
            // it so that button does nothing.
            tvName.setTag(bean.getAlbumOpenId());
            tvTitle.setText(bean.getAlbumTitle());

            presenter.getVideo(bean.getVid());
        } else {
            tvName.setTag(null);
            tvName.setText("");
            tvTitle.setText("");
        }
    }

    /**
     * Categories pushed from elsewhere replace the current ones and the first is selected,
     * resetting both positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryGetEvent event) {
        categoryBeans.clear();
        categoryBeans.addAll(event.getBeans());
        categoryAdapter.notifyDataSetChanged();
        if (!categoryBeans.isEmpty()) {
            loadData(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeChangeEvent event) {
        // Only the stored grade changes; nothing is reloaded until the next getContent.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
    }

    @OnClick({R.id.iv_goto, R.id.iv_refresh, R.id.iv_full_screen, R.id.rl_video})
    public void onViewClicked(View view) {
        // Full screen is entered from either the button or the video container; goto opens
        // PlayActivity with the album id; refresh repeats the current request, which yields a new
        // random pick.
        switch (view.getId()) {
            case R.id.iv_full_screen:
            case R.id.rl_video:
                if (!videoView.isFullScreen()) {
                    videoView.startFullScreen();
                }
                break;
            case R.id.iv_goto:
                if (tvName.getTag() != null) {
                    String albumOpenId= (String) tvName.getTag();
                    PlayActivity.startActivity(getContext(),albumOpenId);
                }
                break;
            case R.id.iv_refresh:
                getContent(rightPos);
                break;
        }
    }

    @Override
    public boolean canRepeat() {
        // True only while the player is full screen.
        return videoView != null && videoView.isFullScreen();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (videoView != null && videoView.isFullScreen()) {
            // In full screen, Enter or D-pad centre toggles pause on key release only, so one
            // press toggles once; the event is still passed to super afterward.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {//中间键
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.resume();
                    }
                }
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Message 1 is posted one second after a left/right press and removed by each further press,
     * so seekPos(3) runs once, a second after the presses stop.
     */
    private Handler seekHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                vodControlView.seekPos(3);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView != null && videoView.isFullScreen()) {
            // While the completion view is showing, left and right fall through to default
            // handling instead of seeking.
            if (completeView != null && completeView.getVisibility() == View.VISIBLE) {
                return super.onKeyDown(keyCode, event);
            } else {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        seekHandler.removeMessages(1);
                        seekHandler.removeMessages(2);
                        // The key is consumed so focus does not move off the player while seeking.
                        vodControlView.seekPos(1);
                        seekHandler.sendEmptyMessageDelayed(1, 1000);
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        seekHandler.removeMessages(1);
                        seekHandler.removeMessages(2);
                        vodControlView.seekPos(2);
                        seekHandler.sendEmptyMessageDelayed(1, 1000);
                        return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void moveTop() {
        rvCategory.smoothScrollToPosition(0);
        rvContent.smoothScrollToPosition(0);
    }

    /**
     * Returns true when back was consumed by leaving full screen, false otherwise so the caller
     * can handle it. Focus returns to the video container so the D-pad continues from the player.
     */
    public boolean onBackPressed() {
        if (videoView != null && videoView.isFullScreen()) {
            videoView.stopFullScreen();
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rlVideo.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment's player is already paused by onHiddenChanged, so only the visible
        // case is handled here and below.
        if (!isHidden) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before release stops events from refilling the lists once the view is
        // gone; super runs last so videoView is still bound when released.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        videoView.release();
        super.onDestroyView();
    }
}
