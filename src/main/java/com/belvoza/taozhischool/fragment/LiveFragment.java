/*
 * Runs a live-lesson screen with three parts: a horizontal day calendar, a list of sessions for
 * the chosen day, and a video pane that either plays a replay or shows a QR-code cover. init wires
 * the views and attaches LivePresenter, which answers through other() for calendar weeks,
 * loadMore() for a day's sessions and showSuccess() for replay play info. Choosing a day goes from
 * choiceIndicator to getLiveContent, then loadMore, then choiceContent(0); choosing a replay goes
 * from getVideo to showSuccess and then changeVideoUrl. The calendar grows by a week at either end
 * when the adapter reports a position near an edge, with leftTime, rightTime and the
 * isLeftLoad/isRightLoad flags tracking those edges. In fullscreen, key events drive pause and
 * resume and a delayed seek through seekHandler.
 */
package com.belvoza.taozhischool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.R;
import com.belvoza.taozhischool.adapter.LiveCalendarAdapter;
import com.belvoza.taozhischool.adapter.LiveContentAdapter;
import com.belvoza.taozhischool.bean.ChoiceGradeBean;
import com.belvoza.taozhischool.bean.LiveCalendarBean;
import com.belvoza.taozhischool.bean.LiveContentBean;
import com.belvoza.taozhischool.bean.VideoBean;
import com.belvoza.taozhischool.dialog.CommonCodeDialog;
import com.belvoza.taozhischool.event.GradeChangeEvent;
import com.belvoza.taozhischool.listener.OnDoSthListener;
import com.belvoza.taozhischool.mvpview.OtherMvpView;
import com.belvoza.taozhischool.presenter.LivePresenter;
import com.belvoza.taozhischool.util.AnimalUtil;
import com.belvoza.taozhischool.util.PagingScrollHelper;
import com.belvoza.taozhischool.util.TimeUtil;
import com.belvoza.taozhischool.util.ToastUtil;
import com.belvoza.taozhischool.videoController.MyVideoController;
import com.belvoza.taozhischool.view.LimitLTRBRecyclerView;
import com.belvoza.taozhischool.view.MyCompleteView;
import com.belvoza.taozhischool.view.MyVodControlView;
import com.belvoza.taozhischool.view.PauseView;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment implements OtherMvpView, PagingScrollHelper.onPageChangeListener {
    @BindView(R.id.rv_indicator)
    RecyclerView rvIndicator;
    @BindView(R.id.rv_content)
    LimitLTRBRecyclerView rvContent;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_play_bg)
    ImageView ivPlayBg;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_video_cover)
    LinearLayout llVideoCover;
    @BindView(R.id.ll_video_over)
    LinearLayout llVideoOver;
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.tv_video_top)
    TextView tvVideoTop;
    @BindView(R.id.tv_video_bottom)
    TextView tvVideoBottom;
    @BindView(R.id.iv_video_code)
    ImageView ivVideoCode;
    private LiveCalendarAdapter indicatorAdapter;
    private LiveContentAdapter contentAdapter;
    private LivePresenter presenter;
    private ChoiceGradeBean choiceGradeBean;
    private List<LiveCalendarBean> indicatorBeans;
    private List<LiveContentBean.DataBean> contentBeans;
    private MyVideoController videoController;
    private MyCompleteView completeView;
    private MyVodControlView vodControlView;
    private CommonCodeDialog commonCodeDialog;
    /**
     * Mirrors onHiddenChanged and keeps the video paused while the fragment is hidden, including
     * playback that starts after hiding.
     */
    private boolean isHidden;
    /**
     * Set only when a fresh calendar has more than three days, and cleared by every loadMore and
     * every day click, so the live marker on the calendar is checked once per fresh calendar.
     */
    private boolean needUpLive;

    @Override
    protected int getContentId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // initData must run before any presenter callback, because those callbacks write into the
        // lists and adapters it creates.
        initView();
        initData();
        initVideo();
        // Must be read before getData, which sends this bean's three codes with the request.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        presenter = new LivePresenter();
        presenter.attachView(this);
        // Lets a grade change reload the whole calendar; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        showLoadingDialog();
        getData();
    }

    private void initView() {
        ((SimpleItemAnimator) (rvIndicator.getItemAnimator())).setSupportsChangeAnimations(false);
        rlVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivPlayBg.setVisibility(View.VISIBLE);
                } else {
                    ivPlayBg.setVisibility(View.GONE);
                }
            }
        });
        // The empty-state panel swaps its clock icon and scales from 1.0 to 1.06 while focused,
        // then back when it loses focus.
        llEmpty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivEmpty.setImageResource(R.mipmap.icon_clock_white);
                    AnimalUtil.scaleAnimator(v, 1.0f, 1.06f);
                } else {
                    ivEmpty.setImageResource(R.mipmap.icon_clock_pink);
                    AnimalUtil.scaleAnimator(v, 1.06f, 1.0f);
                }
            }
        });
        // Built once here and reused by every ll_empty click in onViewClicked.
        commonCodeDialog = new CommonCodeDialog(getContext(), null);
    }

    /**
     * Dates of the earliest and latest weeks requested so far. other() moves them only when a
     * week's response arrives, so an edge request is always one week past the last received week.
     */
    private long leftTime;
    private long rightTime;

    private void getData() {
        // The calendar is first requested from three days back.
        // Both edges start there and move by whole weeks; other() case 0 then selects index 3.
        leftTime = rightTime = System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS;
        // Flag 0 comes back as objects[0] in other(), which then treats the response as a full
        // replacement of the calendar.
        presenter.getLiveCalendar(0, TimeUtil.longToString(leftTime, "yyyy-MM-dd"), choiceGradeBean.getXdCode(), choiceGradeBean.getNjCode(), choiceGradeBean.getCbCode());
    }

    /**
     * Each flag allows only one request in flight for its edge; other() clears the flag in case -1
     * or 1.
     */
    private boolean isLeftLoad, isRightLoad;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            videoView.resume();
        } else {
            videoView.pause();
        }
    }

    /**
     * Builds the player controller and its components, uses the ijk player factory, and adds a
     * state listener that enforces isHidden.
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
                // A start can finish after the fragment is hidden, for example one begun by
                // changeVideoUrl, so it is paused here.
                if (playState == VideoView.STATE_PLAYING && isHidden) {
                    videoView.pause();
                }
            }
        });
    }

    private void initData() {
        indicatorBeans = new ArrayList<>();
        indicatorAdapter = new LiveCalendarAdapter(getContext(), R.layout.item_live_calendar, indicatorBeans);
        rvIndicator.setAdapter(indicatorAdapter);
        rvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The content selection is reset and needUpLive cleared before the new day loads,
                // so a clicked day never sets the calendar's live marker.
                contentAdapter.setCurSelPos(0);
                needUpLive = false;
                indicatorAdapter.setCurPos(position);
                // Rebinds every cell so both the old and the new selected day redraw.
                indicatorAdapter.notifyItemRangeChanged(0, indicatorBeans.size());
                choiceIndicator(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        indicatorAdapter.setOnDoSthListener(new OnDoSthListener() {
            @Override
            public void onDoSth(Object... objects) {
                // The adapter reports a bound position; the first three or last three cells
                // trigger a load of another week at that edge.
                int position = (int) objects[0];
                if (position < 3 && !isLeftLoad) {
                    isLeftLoad = true;
                    // leftTime itself only moves back in other() after the week arrives.
                    presenter.getLiveCalendar(-1, TimeUtil.longToString(leftTime - DateUtils.WEEK_IN_MILLIS, "yyyy-MM-dd"), choiceGradeBean.getXdCode(), choiceGradeBean.getNjCode(), choiceGradeBean.getCbCode());
                } else if (position > indicatorBeans.size() - 4 && !isRightLoad) {
                    // The right edge counts as near when the position is among the last three
                    // cells; with 14 days that means positions 11 to 13.
                    isRightLoad = true;
                    presenter.getLiveCalendar(1, TimeUtil.longToString(rightTime + DateUtils.WEEK_IN_MILLIS, "yyyy-MM-dd"), choiceGradeBean.getXdCode(), choiceGradeBean.getNjCode(), choiceGradeBean.getCbCode());
                }
            }
        });
        contentBeans = new ArrayList<>();
        contentAdapter = new LiveContentAdapter(getContext(), R.layout.item_live_content, contentBeans);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clicking a session runs the same path as the automatic choiceContent(0) in
                // loadMore.
                choiceContent(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void choiceIndicator(int position) {
        showLoadingDialog();
        // Only the part of getTimes before the first space is sent as the day; the request asks
        // for page 1 with 20 sessions.
        String[] timeParts = indicatorBeans.get(position).getTimes().split(" ");
        presenter.getLiveContent(1, 20, timeParts[0], choiceGradeBean.getXdCode(), choiceGradeBean.getNjCode(), choiceGradeBean.getCbCode());
    }

    private void changeVideoUrl(String url) {
        // Releasing first stops the previous stream before the new URL starts.
        videoView.release();
        videoView.setUrl(url);
        videoView.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GradeChangeEvent event) {
        // Rereads the grade and restarts the calendar from getData, which resets both edges to
        // three days back.
        choiceGradeBean = App.getInstance().getChoiceGradeBean();
        showLoadingDialog();
        getData();
    }

    @Override
    public void refresh(Object object) {

    }

    @Override
    public void loadMore(Object object) {
        // Receives the chosen day's session list and replaces the current list with it.
        hideLoadingDialog();
        contentBeans.clear();
        contentBeans.addAll((Collection<? extends LiveContentBean.DataBean>) object);
        contentAdapter.notifyDataSetChanged();
        // With no sessions the video stops, the cover shows the follow prompt and WeChat code, and
        // the list gives way to the focusable empty panel.
        if (contentBeans.isEmpty()) {
            videoView.release();
            llVideoCover.setVisibility(View.VISIBLE);
            llVideoOver.setVisibility(View.GONE);
            tvVideoTop.setVisibility(View.VISIBLE);
            tvVideoTop.setText("扫码关注淘知学堂公众号");
            ivVideoCode.setImageResource(R.mipmap.icon_wechat_code);
            tvVideoTime.setVisibility(View.GONE);
            tvVideoBottom.setText("关注后，直播前会收到开课通知");
            rlList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            // With sessions, the first one is selected and sets the video pane.
            choiceContent(0);
            rlList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The check scans every session for one running now, meaning started and with fewer
            // elapsed seconds than getLiveLength. A session that started 600 s ago with length
            // 3600 matches, and the loop stops at the first match.
            if (needUpLive) {
                for (LiveContentBean.DataBean dataBean : contentBeans) {
                    long startTime = TimeUtil.stringToTime(dataBean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                    long curTime = System.currentTimeMillis();
                    if (curTime >= startTime && (curTime - startTime) / 1000L < dataBean.getLiveLength()) {
                        // Rebinds calendar cell 3, the one chosen on the first load, so it shows
                        // the live session.
                        indicatorAdapter.setLive(true);
                        indicatorAdapter.notifyItemChanged(3);
                        break;
                    }
                }
            }
        }
        // Cleared on every result, empty or not, so later loads never repeat the live check.
        needUpLive = false;
    }

    @Override
    public void other(Object... objects) {
        // objects[0] is the flag passed to getLiveCalendar (-1, 0 or 1) and objects[1] holds that
        // week's days.
        int flag = (int) objects[0];
        List<LiveCalendarBean> calendarBeans = (List<LiveCalendarBean>) objects[1];
        switch (flag) {
            // A week before the current range is prepended, and leftTime moves back by one week.
            case -1:
                isLeftLoad = false;
                leftTime -= DateUtils.WEEK_IN_MILLIS;
                indicatorBeans.addAll(0, calendarBeans);
                // The selected index shifts by 7 so the same day stays highlighted after the days
                // are inserted in front of it.
                indicatorAdapter.setCurPos(indicatorAdapter.getCurPos() + 7);
                indicatorAdapter.notifyItemRangeInserted(0, calendarBeans.size());
                break;
            // A fresh calendar replaces the list. Index 3 is selected; since the request started
            // three days back, that is today when the days are consecutive from the requested
            // date.
            case 0:
                hideLoadingDialog();
                indicatorBeans.clear();
                indicatorBeans.addAll(calendarBeans);
                indicatorAdapter.setCurPos(3);
                indicatorAdapter.notifyDataSetChanged();
                // Only a calendar with more than three days can have index 3, so smaller results
                // leave the session list unloaded.
                if (indicatorBeans.size() > 3) {
                    needUpLive = true;
                    choiceIndicator(3);
                }
                break;
            // A week after the current range is appended, and rightTime moves forward by one week.
            case 1:
                isRightLoad = false;
                rightTime += DateUtils.WEEK_IN_MILLIS;
                indicatorBeans.addAll(calendarBeans);
                // The insert starts at the old size; with 14 days and 7 added, the size becomes 21
                // and the insert starts at 14.
                indicatorAdapter.notifyItemRangeInserted(indicatorBeans.size() - calendarBeans.size(), calendarBeans.size());
                break;
        }
    }

    @Override
    public void showSuccess(Object object) {
        // Receives replay play info from getVideo.
        hideLoadingDialog();
        VideoBean.DataBean dataBean = (VideoBean.DataBean) object;
        if (dataBean.getPlayInfoList() != null) {
            // Every entry whose URL starts with "http" (which also covers https) is passed to
            // changeVideoUrl, and each call restarts the player, so the last such entry is the one
            // that plays.
            for (VideoBean.DataBean.PlayInfoListBean infoBean : dataBean.getPlayInfoList()) {
                if (infoBean.getPlayURL() != null && infoBean.getPlayURL().startsWith("http")) {
                    changeVideoUrl(infoBean.getPlayURL());
                }
            }
        }
    }

    /**
     * Chooses the video pane state from the session's start time and length: before the start, a
     * cover with the time and QR code; during the session, a live cover; after it, a replay if
     * there is a vid, otherwise the finished view.
     */
    private void choiceContent(int position) {
        boolean isReplay = false;
        // Stops playback and hides both overlays so that each branch below turns on only what it
        // needs.
        videoView.release();
        llVideoCover.setVisibility(View.GONE);
        llVideoOver.setVisibility(View.GONE);
        LiveContentBean.DataBean dataBean = contentBeans.get(position);
        long startTime = TimeUtil.stringToTime(dataBean.getStartTime(), "yyyy-MM-dd HH:mm:ss");
        long curTime = System.currentTimeMillis();
        if (curTime < startTime) {
            llVideoCover.setVisibility(View.VISIBLE);
            tvVideoTop.setVisibility(View.GONE);
            tvVideoTime.setVisibility(View.VISIBLE);
            // On a "yyyy-MM-dd HH:mm:ss" value, substring(5) drops "yyyy-" and the next 11
            // characters leave "MM-dd HH:mm".
            String time = dataBean.getStartTime().substring(5).substring(0, 11);
            tvVideoTime.setText(time);
            tvVideoBottom.setText("精彩直播课，尽在淘知学堂");
            // The QR code encodes getWebUrl at 400 by 400 pixels.
            ivVideoCode.setImageBitmap(CodeUtils.createImage(dataBean.getWebUrl(), 400, 400, null));
        } else {
            // Elapsed seconds must exceed the length, so a session started 3600 s ago with length
            // 3600 still takes the live branch.
            if ((curTime - startTime) / 1000L > dataBean.getLiveLength()) {
                if (!TextUtils.isEmpty(dataBean.getVid())) {
                    // A replay sets isReplay, so the block at the end is skipped and this branch sets
                    // its own highlight.
                    isReplay = true;
                    // The login and VIP checks return early with isReplay already set, so the
                    // selection is not updated and the pane stays released with both overlays
                    // hidden.
                    if (App.getInstance().getUserBean() == null) {
                        ToastUtil.showMessage("您还未登录，请登录后重试");
                        return;
                    }
                    if (!App.getInstance().getUserBean().isVipUser()) {
                        ToastUtil.showMessage("您还不是VIP会员，请开通VIP后重试");
                        return;
                    }
                    // curPos marks the row being played; the non-replay branch sets it to -1 and
                    // only moves the selection.
                    contentAdapter.setCurPos(position);
                    contentAdapter.setCurSelPos(position);
                    contentAdapter.notifyItemRangeChanged(0, contentBeans.size());
                    showLoadingDialog();
                    // The result arrives in showSuccess, which hides this loading dialog.
                    presenter.getVideo(dataBean.getVid());
                } else {
                    llVideoOver.setVisibility(View.VISIBLE);
                }
            } else {
                llVideoCover.setVisibility(View.VISIBLE);
                tvVideoTop.setVisibility(View.GONE);
                tvVideoTime.setVisibility(View.VISIBLE);
                tvVideoTime.setText("正在直播中");
                tvVideoBottom.setText("扫码进入直播间，观看直播");
                ivVideoCode.setImageBitmap(CodeUtils.createImage(dataBean.getWebUrl(), 400, 400, null));
            }
        }
        if (!isReplay) {
            contentAdapter.setCurPos(-1);
            contentAdapter.setCurSelPos(position);
            contentAdapter.notifyItemRangeChanged(0, contentBeans.size());
        }
    }

    @Override
    public boolean canRepeat() {
        // Reports true only while the video is fullscreen.
        return videoView != null && videoView.isFullScreen();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Outside fullscreen, key events pass through unchanged.
        if (videoView == null || !videoView.isFullScreen()) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Acting only on key-up toggles once per press; the event still goes on to super
            // afterward.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoView != null && videoView.isFullScreen()) {
            // While the completion view shows, left and right keys get the default handling rather
            // than seeking.
            if (completeView != null && completeView.getVisibility() == View.VISIBLE) {
                return super.onKeyDown(keyCode, event);
            }
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Each left or right press cancels the pending messages, calls seekPos with 1
                    // (left) or 2 (right), and reschedules message 1. Holding or repeating the key
                    // keeps pushing it back, so seekPos(3) runs one second after the last press.
                    seekHandler.removeMessages(1);
                    seekHandler.removeMessages(2);
                    vodControlView.seekPos(1);
                    seekHandler.sendEmptyMessageDelayed(1, 1000);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    seekHandler.removeMessages(1);
                    seekHandler.removeMessages(2);
                    vodControlView.seekPos(2);
                    seekHandler.sendEmptyMessageDelayed(1, 1000);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only message 1 does anything here; message 2 is removed in onKeyDown but never sent in this
     * class.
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
    public void onPageChange(int index) {
    }

    @Override
    public void moveTop() {
        // Scrolls the session list back to its first row.
        rvContent.smoothScrollToPosition(0);
    }

    /**
     * Leaves fullscreen, reapplies the window's fullscreen flag and returns focus to the video
     * pane. It returns true only when fullscreen was active, so the caller can consume the back
     * press.
     */
    public boolean onBackPressed() {
        if (videoView != null && videoView.isFullScreen()) {
            videoView.stopFullScreen();
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            rlVideo.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment's video is left alone, so resuming the activity does not restart
        // playback that onHiddenChanged paused.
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
        // The registration check keeps unregister from failing when the fragment was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        videoView.release();
        super.onDestroyView();
    }

    @OnClick({R.id.rl_video, R.id.ll_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_video:
                // Fullscreen opens only while the video is playing and not already fullscreen.
                if (videoView.isPlaying() && !videoView.isFullScreen()) {
                    videoView.startFullScreen();
                }
                break;
            case R.id.ll_empty:
                // The empty panel opens the shared dialog with the official-account QR code.
                commonCodeDialog.show(getActivity().getWindow().getDecorView(), "淘知学堂微信公众号", "扫描二维码，立即关注", R.mipmap.code_gzh);
                break;
        }
    }
}
