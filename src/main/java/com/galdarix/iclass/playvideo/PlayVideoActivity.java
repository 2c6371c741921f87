/*
 * Plays a course's video or audio in an Aliyun player view and keeps the learner's position,
 * favourite and rating in step with the server through PlayVideoViewModel. A launch or new-course
 * intent requests the course. When the course arrives, it and the current index go into the shared
 * PlayConst, and tabs and player are set up. Then the play URL is requested and handed to playUrl.
 * Positions arrive as EventBus progress maps, are saved to PlayConst and uploaded on pause,
 * completion, video switch and exit. EventBus strings drive orientation and play commands.
 */
package com.galdarix.iclass.playvideo;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.listener.OnPlayStateChangedListener;
import com.galdarix.iclass.aliplayer.listener.OnStoppedListener;
import com.galdarix.iclass.aliplayer.theme.Theme;
import com.galdarix.iclass.aliplayer.view.control.ControlView;
import com.galdarix.iclass.aliplayer.view.gesturedialog.BrightnessDialog;
import com.galdarix.iclass.aliplayer.widget.AliyunVodPlayerView;
import com.galdarix.iclass.aliplayerbase.util.AliyunScreenMode;
import com.galdarix.iclass.aliplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.galdarix.iclass.aliplayercomm.utils.ToastUtils;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityPlayCollpaseBinding;
import com.galdarix.iclass.global.PlayConst;
import com.galdarix.iclass.global.StaticMethods;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.network.model.CourseVideoDTO;
import com.galdarix.iclass.network.model.ElearnCourseScoreItemEntity;
import com.galdarix.iclass.network.model.ElearnCourseScoreItemUserEntity;
import com.galdarix.iclass.playvideo.event.VideoEvent;
import com.galdarix.iclass.playvideo.model.PlayVideoViewModel;
import com.galdarix.iclass.utils.AccountUtils;
import com.galdarix.iclass.utils.GlideUtil;
import com.galdarix.iclass.utils.Logg;
import com.galdarix.iclass.utils.MyActivityUtils;
import com.galdarix.iclass.utils.StatusBarUtils;
import com.galdarix.iclass.widget.RotateTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PlayVideoActivity extends BaseVmActivity<PlayVideoViewModel> {
    private LinearLayout llRat;
    private AlertDialog alertDialog;
    /**
     * Static, so it is shared by every instance and outlives the activity. requestSettings sets it
     * on API 23 and later from whether the app may write system settings. It gates the VideoState
     * posts and the landscape Back handling.
     */
    public static boolean hasPermission = false;
    /**
     * Play address last delivered by urlData. playUrl reads it, so it must be set before playUrl
     * runs, and a replay from the play button reuses it.
     */
    public String url;
    /**
     * Entry of the course list that is playing, taken from PlayConst.getCurrentVideo. It is null
     * from a course load until checkIntent or a VideoEvent fills it, and uploadSeek does nothing
     * while it is null.
     */
    public CourseVideoDTO currentVideo;
    RatingBar ratingBarAll;
    /**
     * These flags mirror the icons. The favourite click chooses cancel or set from isFavourite,
     * and showRating makes the rows read-only when isRating is true.
     */
    private boolean isRating = false;
    private boolean isFavourite = false;
    private Long lastMinuteClickTime = 0L;
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * -1 means no course. onNewIntent compares a new id against it to skip reloading the same
     * course.
     */
    private long courseId = -1;
    private String courseType;
    private String sourceType = "1"; //1视频 2音频
    private String isMap = "0";

    /**
     * Built only for audio (sourceType "2") and null for video, so each use checks it first.
     */
    private ObjectAnimator objectAnimator;


    /**
     * Puts only the isNewCourse flag in the intent. The course id, type and source extras read by
     * initView and onNewIntent are not set here, so they take their defaults: id -1, closeActivity
     * true, the strings null.
     */
    public static void open(Context context, boolean isNewCourse) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("isNewCourse", isNewCourse);
        boolean closeActivity = intent.getBooleanExtra("closeActivity", false);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logg.e("play-newintent");
        // Intents without isNewCourse are ignored, so an ordinary relaunch keeps the current
        // playback.
        boolean isNewCourse = intent.getBooleanExtra("isNewCourse", false);
        if (!isNewCourse) {
            return;
        }

        long courseId = intent.getLongExtra("courseId", -1);
        String courseType = intent.getStringExtra("courseType");
        String isMap = intent.getStringExtra("isMap");
        // sourceType and closeActivity are taken before the same-course check, so they change even
        // when the course is not reloaded.
        sourceType = intent.getStringExtra("sourceType");
        closeActivity = intent.getBooleanExtra("closeActivity", true);
        // Same course id: nothing is fetched and the player keeps going.
        if (courseId == this.courseId) {
            return;
        }

        this.courseId = courseId;
        this.courseType = courseType;
        this.isMap = isMap;

        // Marks the intent as carrying a new video, the flag checkIntent needs before it loads a
        // video.
        intent.putExtra("isNewCourse", true);
        intent.putExtra("isNewVideo", true);

        // The progress shown here is hidden again by the curseData or failData observer.
        showProgress();
        mViewModel.getCourse(courseId, courseType, isMap);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
    }

    @Override
    protected void initView() {
        // Binds the layout views, reads the launch extras and requests the course. All player and
        // tab setup waits for curseData, which calls setData.
        mAliyunVodPlayerView = playBinding.videoView;
        topLL = playBinding.topLL;
        tabLL = playBinding.tabLL;
        progress = playBinding.playPptPb;
        tabs = playBinding.tabs;
        resultLL = playBinding.resultLL;
        viewpager = playBinding.resultVP;
        watermark0 = playBinding.watermark0;
        watermark1 = playBinding.watermark1;
        watermark2 = playBinding.watermark2;
        favouriteTV = playBinding.playCollpaseFavourite;
        ratingTV = playBinding.playCollpaseRating;

        showProgress();
        courseId = this.getIntent().getLongExtra("courseId", -1);
        courseType = this.getIntent().getStringExtra("courseType");
        sourceType = this.getIntent().getStringExtra("sourceType");
        // Defaults to true, so Back finishes the page unless the launcher passes false.
        closeActivity = this.getIntent().getBooleanExtra("closeActivity", true);
        isMap = this.getIntent().getStringExtra("isMap");

        mViewModel.getCourse(courseId, courseType, isMap);
    }

    /**
     * 根据接口返回的课程数据初始化相关配置
     */
    private void setData() {
        // Cleared first because setData runs again for each loaded course. The number of titles
        // follows the same pptURL test as initTabAndViewPager, giving two tabs with two fragments
        // or three with three. Both lists must stay in step, or getTabView and the pager disagree.
        titles.clear();
        if (TextUtils.isEmpty(PlayConst.currentCourse.pptURL)) {
            titles.add("课程选集");
            titles.add("课程内容");
        } else {
            titles.add("课程选集");
            titles.add("课程内容");
            titles.add("课程附件");
        }

        // Auto-play and every callback are set here, before checkIntent requests the URL, so they
        // are in place when the source arrives.
        initAliyunPlayerView(mAliyunVodPlayerView);
        mAliyunVodPlayerView.setTitleBarCanShow(true);//设置titlebar显示

        initTabAndViewPager();

        Intent intent = this.getIntent();
        if (intent != null) {
            // checkIntent picks the current video and requests its URL. Only after that is
            // currentVideo set for the status and rating requests below.
            checkIntent(intent);
        }

        // The watermark shows the employee number, or the user name when that is null or empty.
        if (AccountUtils.getUserInfo().empNo != null && !AccountUtils.getUserInfo().empNo.isEmpty()) {
            setWaterMark(AccountUtils.getUserInfo().empNo);
        } else {
            setWaterMark(AccountUtils.getUserInfo().userName);
        }

        // Status and rating list are requested only once a current video with a course id exists.
        if (currentVideo != null && currentVideo.courseId != null) {
            mViewModel.getStatus(currentVideo.courseId.toString());
            mViewModel.getRatingListNew(currentVideo.courseId);
        }

        Logg.e("courseId=" + courseId);
        // Source type "2" is audio. The rotation animator for the cover image is built once: 12
        // seconds per turn, repeating without end (-1), at constant speed. It is started from the
        // play-state listener. Any other source type hides the audio view.
        if ("2".equals(sourceType)) {
            if (objectAnimator == null) {
                objectAnimator = ObjectAnimator.ofFloat(mAliyunVodPlayerView.roundedImageView, "rotation", 360f);
                objectAnimator.setRepeatCount(-1);
                objectAnimator.setDuration((long) 12000);
                objectAnimator.setInterpolator(new LinearInterpolator());
            }
        } else {
            mAliyunVodPlayerView.setAudioViewGone();
        }
    }

    @Override
    protected View bindLayout() {
        playBinding = ActivityPlayCollpaseBinding.inflate(getLayoutInflater());
        return playBinding.getRoot();
    }

    ProgressBar progress;
    TabLayout tabs;
    ViewPager viewpager;
    private PlayPptFragment pptFragment;
    AliyunVodPlayerView mAliyunVodPlayerView;
    TextView favouriteTV;
    TextView ratingTV;
    LinearLayout tabLL;
    LinearLayout resultLL;
    LinearLayout topLL;
    RotateTextView watermark0;
    RotateTextView watermark1;
    RotateTextView watermark2;
    private ActivityPlayCollpaseBinding playBinding;

    /**
     * Inflates a custom tab view showing the title at position. position must be below
     * titles.size().
     */
    private View getTabView(int position) {
        View view = View.inflate(this, R.layout.item_find_tab, null);
        TextView textView = view.findViewById(R.id.titleT);
        textView.setText(titles.get(position));
        return view;
    }

    private void initTabAndViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        if (TextUtils.isEmpty(PlayConst.currentCourse.pptURL)) {
            fragments.add(new PlayListFragment());
            fragments.add(new PlayContentFragment());
        } else {
            fragments.add(new PlayListFragment());
            fragments.add(new PlayContentFragment());
            pptFragment = new PlayPptFragment();
            fragments.add(pptFragment);
        }

        // Keeps every page alive: with 3 fragments the limit is 2, with 2 it is 1.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);

        // Fragments are created once per course and returned by position, so the adapter hands
        // back the same instances.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Old tabs are removed because setData can run again for a new course.
        tabs.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();

            View tabView = getTabView(i);
            tab.setCustomView(tabView);
            tabs.addTab(tab);
        }

        // These two listeners keep tab and page in step both ways. A swipe selects the matching
        // tab, and a tab tap moves the pager with animation.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hold the last position and length accepted from the progress map event. uploadSeek saves and
     * sends them.
     */
    int currentProgress;
    int maxProgress;
    /**
     * Turns true once the saved position is applied on the first started state. It is reset for
     * each new video.
     */
    boolean hasSeeked;
    /**
     * Read by onGoback: true finishes the page, false only moves the task to the back.
     */
    public boolean closeActivity;

    /**
     * Acts only when the extras carry isNewVideo true. It first flushes the outgoing video's
     * position, then takes the current video from PlayConst. It loads that video's saved position
     * and resets hasSeeked so the next started state seeks there. Then it asks for the URL and
     * shows the cover. Any exception, such as from a null current video, is logged and the
     * remaining steps are skipped.
     */
    private void checkIntent(Intent intent) {

        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        boolean isNewCourse = bundle.getBoolean("isNewCourse");
        boolean isNewVideo = bundle.getBoolean("isNewVideo");

        if (!isNewVideo) return;

        try {

            Logg.e("uploadSeek", "checkIntent");
            uploadSeek(false);
            // The "VideoState=5" post is gated by hasPermission, as the listener's state posts
            // are.
            if (hasPermission) {
                EventBus.getDefault().post("VideoState=" + "5");
            }
            currentVideo = PlayConst.getCurrentVideo();
            hasSeeked = false;
            currentProgress = PlayConst.getSeek();

            mViewModel.getUrl(currentVideo.videoId);

            GlideUtil.show(currentVideo.image, mAliyunVodPlayerView.roundedImageView);

        } catch (Exception ignore) {
            Logg.e(ignore);
        }

    }

    @Override
    protected Class<PlayVideoViewModel> initViewModelClz() {
        return PlayVideoViewModel.class;
    }

    @Override
    public void onHandleMessage(Message msg) {

    }

    /**
     * The favourite button acts only when a video is set. The view model's result then updates the
     * icon and flag through the favourite observers.
     */
    @Override
    protected void setListeners() {
        playBinding.playCollpaseRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRating(isRating);
            }
        });
        playBinding.playCollpaseFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentVideo != null) {
                    if (isFavourite) {
                        mViewModel.cancelFavourite(currentVideo.courseId.toString());
                    } else {
                        mViewModel.setFavourite(currentVideo.courseId);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("Play-resume", "Play-resume");

        // Keeps one registry entry per activity class: any earlier entry under this class name is
        // dropped before this instance is stored.
        if (MyActivityUtils.has(this.getClass().getName())) {
            MyActivityUtils.remove(this.getClass().getName());//扔掉上一次的
        }
        MyActivityUtils.put(this);

        // Re-checked on every resume, so coming back from the system settings screen updates
        // hasPermission.
        requestSettings();
        updatePlayerViewMode();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // 停止时关闭自动播放
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
        }

    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the base teardown. The player view is then destroyed and set
        // to null, which the checks in playUrl and the play-state listener rely on.
        StaticMethods.stopPlay();

        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

    @Override
    public void finish() {
        // Shared PlayConst state is released on every finish, whichever path calls it.
        super.finish();
        PlayConst.release();
    }

    @Override
    protected void onGoback() {
        // 允许关闭时停止播放并关闭页面，否则退到后台
        if (closeActivity) {
            StaticMethods.stopPlay();
            finish();
        } else {
            // Keeps playback and the activity alive in the background.
            moveTaskToBack(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 设置播放器显示模式，全屏/半屏
     */
    private void updatePlayerViewMode() {
        // Portrait gives a 200 dp player with tabs and pages shown. Landscape makes the player
        // fill its parent and hides tabs and pages, and onKeyDown reads the hidden tab bar as the
        // landscape sign. The cast needs the player's parent to be a LinearLayout.
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Log.e("playvideo-screen", "竖屏");
                tabLL.setVisibility(View.VISIBLE);
                resultLL.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                lp.height = SizeUtils.dp2px(200);
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Log.e("playvideo-screen", "横屏");
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                tabLL.setVisibility(View.GONE);
                resultLL.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 播放url链接
     *
     * @param videoId
     */
    public void playUrl(String videoId) {
        // 页面关闭中或已关闭时不再播放
        if (mAliyunVodPlayerView == null || isFinishing() || videoId != this.currentVideo.videoId) {
            return;
        }

        // No URL yet means nothing to play; the urlData observer stores url before it calls this
        // method.
        if (TextUtils.isEmpty(this.url)) {
            return;
        }

        //课程允许拖拽或已播放过时可拖拽
        if (PlayConst.currentCourse.isDrag != 0 || this.currentVideo.isPlayed != 0) {
            this.mAliyunVodPlayerView.setSeekEnable(true);
        } else {
            this.mAliyunVodPlayerView.setSeekEnable(false);
        }

        // The source is rebuilt from the stored url on each call. The player config is read,
        // changed and written back, so its other settings stay as they were.
        UrlSource source = new UrlSource();
        source.setUri(url);

        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.clearFrameWhenStop(true);
            PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
            config.mMaxDelayTime = 5000;
            mAliyunVodPlayerView.setPlayerConfig(config);
            mAliyunVodPlayerView.setLocalSource(source);
        }
    }

    /**
     * 配置播放器
     *
     * @param mAliyunVodPlayerView
     */
    private void initAliyunPlayerView(AliyunVodPlayerView mAliyunVodPlayerView) {
        // Registers each player callback; most of the listener classes reach the activity through
        // a WeakReference. Back on the tips view calls finish directly, without the closeActivity
        // check in onGoback.
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(Theme.Blue);//主题设置
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));//视频源准备就绪
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));//网络状态改变
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));//播放完成
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));//首帧渲染
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));//停止播放
        mAliyunVodPlayerView.setOnPlayStateChangedListener(new MyOnPlayStateChangedListener(this));//监听播放状态
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));//屏幕方向改变监听
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));//播放地址过期
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));//setting点击监听
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));//开始或暂停点击监听
        mAliyunVodPlayerView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.setOnTipsViewBackClickListener(
                new OnTipsViewBackClickListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }
                }
        );
    }

    private static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private WeakReference<PlayVideoActivity> weakReference;

        public MyPrepareListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            PlayVideoActivity activity = weakReference.get();
        }
    }

    /**
     * Applies a gesture brightness (0 to 255, see setWindowBrightness) to the window and passes
     * the same value to the player view. It does nothing once the activity has been collected.
     */
    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<PlayVideoActivity> weakReference;

        public MyOnScreenBrightnessListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            PlayVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(brightness);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<PlayVideoActivity> weakReference;

        public MyOnErrorListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            PlayVideoActivity activity = weakReference.get();
        }
    }

    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<PlayVideoActivity> weakReference;

        MySeekStartListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int i) {
            PlayVideoActivity activity = weakReference.get();
        }
    }

    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        WeakReference<PlayVideoActivity> weakReference;

        MySeekCompleteListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            PlayVideoActivity activity = weakReference.get();
        }
    }

    /**
     * Inner class: besides the weak reference, it calls playUrl on the enclosing activity. A tap
     * in the completion, stopped or error state replays the current video from the stored url.
     * Taps in other states are left to the player view.
     */
    private class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<PlayVideoActivity> weakReference;

        MyPlayStateBtnClickListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            PlayVideoActivity activity = weakReference.get();
            if (activity == null) return;
            if (playerState == IPlayer.completion
                    || playerState == IPlayer.stopped
                    || playerState == IPlayer.error) {
                playUrl(currentVideo.videoId);
            }
        }
    }


    /**
     * Debounces taps: a tap within 1000 ms of the last accepted one is dropped. Example with taps
     * at 5000, 5800 and 6100 ms: 5800 is 800 ms later and is ignored. 6100 is 1100 ms later, so it
     * is accepted and becomes the new oldTime.
     */
    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {
        WeakReference<PlayVideoActivity> weakReference;

        MyShowMoreClickLisener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {

            PlayVideoActivity activity = weakReference.get();

            if (activity == null) return;

            long clickTime = System.currentTimeMillis();

            if ((clickTime - activity.oldTime) <= 1000) {
                return;
            } else {
                activity.oldTime = clickTime;
            }

        }
    }


    /**
     * Time in ms of the last accepted show-more tap. It starts at 0, so the first tap always
     * passes the 1000 ms check.
     */
    private long oldTime;


    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        WeakReference<PlayVideoActivity> weakReference;

        public MyOnTimeExpiredErrorListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTimeExpiredError() {

            PlayVideoActivity activity = weakReference.get();

            if (activity == null) return;

        }
    }


    private class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<PlayVideoActivity> weakReference;

        public MyOrientationChangeListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);

        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {

            PlayVideoActivity activity = weakReference.get();
        }
    }


    private static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<PlayVideoActivity> activityWeakReference;

        public MyStoppedListener(PlayVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            PlayVideoActivity activity = activityWeakReference.get();

            if (activity == null) {
                return;
            }

        }
    }

    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {

        private WeakReference<PlayVideoActivity> activityWeakReference;

        public MyFrameInfoListener(PlayVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            PlayVideoActivity activity = activityWeakReference.get();

            if (activity == null) {
                return;
            }

        }
    }

    private class MyCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<PlayVideoActivity> activityWeakReference;

        public MyCompletionListener(PlayVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            // The play button image is reset before the weak-reference check, through the
            // enclosing activity's view field.
            mAliyunVodPlayerView.updatePlayStateImg(false);
            PlayVideoActivity activity = activityWeakReference.get();

            if (activity == null) {
                return;
            }

        }
    }

    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<PlayVideoActivity> weakReference;

        public MyNetConnectedListener(PlayVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            PlayVideoActivity activity = weakReference.get();

            if (activity == null) {
                return;
            }

        }

        @Override
        public void onNetUnConnected() {
            PlayVideoActivity activity = weakReference.get();

            if (activity == null) {
                return;
            }

        }
    }

    /**
     * Re-posts each new state as "VideoState=" plus its number when hasPermission is true. It then
     * acts on the states that matter for saved progress and the audio animation.
     */
    private class MyOnPlayStateChangedListener implements OnPlayStateChangedListener {
        private WeakReference<PlayVideoActivity> activityWeakReference;


        public MyOnPlayStateChangedListener(PlayVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onChange(int newPlayState) {
            Log.e("XXX", "newPlayState =" + newPlayState);

            if (hasPermission) {
                EventBus.getDefault().post("VideoState=" + newPlayState);
            }

            switch (newPlayState) {

                case IPlayer.error://播放错误
                    break;

                case IPlayer.idle://播放没开始
                    break;

                case IPlayer.initalized://播放器初始化完成

                case IPlayer.prepared://准备完成

                    break;

                case IPlayer.started://播放开始
                    Logg.e("hasSeeked = true", "IPlayer.started");
                    // Only the first started state per video seeks to the saved position from
                    // PlayConst. A start after a pause does not jump back.
                    if (!hasSeeked) {
                        int seek = PlayConst.getSeek();
                        mAliyunVodPlayerView.seekTo(seek);
                        currentProgress = seek;
                        hasSeeked = true;
                    }

                    if ("2".equals(sourceType)) {
                        // 音频播放时显示音频视图
                        mAliyunVodPlayerView.setAudioViewVisible();
                        // 启动旋转动画
                        if (objectAnimator != null) {
                            // A paused animator still reports running, so resume continues the
                            // turn from where it stopped; start runs only the first time.
                            if (objectAnimator.isRunning()) {
                                objectAnimator.resume();
                            } else {
                                objectAnimator.start();
                            }
                        }
                    }
                    break;

                case IPlayer.paused://播放暂停
                    Logg.e("uploadSeek", "IPlayer.paused");
                    // Pausing saves and uploads the position, so a later load of this video starts
                    // from here.
                    uploadSeek(false);
                    // 暂停旋转动画
                    if (objectAnimator != null) {
                        objectAnimator.pause();
                    }
                    break;

                case IPlayer.stopped://播放停止
                    Logg.e("uploadSeek", "IPlayer.stopped");
                    if (objectAnimator != null) {
                        objectAnimator.pause();
                    }
                    break;

                case IPlayer.completion://播放完成

                    // Sets the position to the full length so uploadSeek sees the end. With b
                    // true, the stored seek becomes 0 and the server receives maxProgress. The
                    // video is then marked played, which lets playUrl enable seeking on it, and
                    // the next-video event is posted.
                    currentProgress = maxProgress;
                    Logg.e("uploadSeek", "IPlayer.completion");

                    uploadSeek(true);
                    currentVideo.isPlayed = 1;
                    EventBus.getDefault().post("EVENT_nextVideo");

                    // 暂停旋转动画
                    if (objectAnimator != null) {
                        objectAnimator.pause();
                    }
                    break;
            }
        }
    }

    /**
     * Saves and uploads the current video's position. b means "finished". Reaching a known
     * maxProgress (above 0) also counts as finished, so the saved seek becomes 0 and the next play
     * starts from the beginning, while the server receives maxProgress. Nothing is written until hasSeeked is
     * true, so the 0 held before the first seek cannot overwrite the stored position.
     */
    private void uploadSeek(boolean b) {
        //进度已到末尾时按播放完成处理
        if (maxProgress > 0 && currentProgress == maxProgress) {
            b = true;
        }
        // Example: maxProgress 600 with currentProgress 250 stores 250 and sends 250 as
        // unfinished. currentProgress 600 turns b true, storing 0 and sending 600 as finished.
        if (currentVideo != null) {
            if (hasSeeked) {
                PlayConst.setSeek(currentVideo.videoId, b ? 0 : currentProgress, maxProgress);
                mViewModel.uploadProgress(currentVideo.videoId, b ? maxProgress : currentProgress, maxProgress, b);
            } else {
                Logg.e("not hasSeeked 忽略");
            }
        }
    }

    /**
     * 设置Window亮度
     */
    private void setWindowBrightness(int brightness) {
        // Maps the 0 to 255 gesture value onto the window's 0 to 1 range: 255 gives 1.0, 128 about
        // 0.50.
        Window window = getWindow();
        // Set the window's brightness
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * The progress map needs both "progress" and "max" keys, since unboxing a missing value
     * throws. A progress of 0 is dropped. Any value before hasSeeked is dropped too, so early
     * reports cannot overwrite the saved position loaded for the video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HashMap<String, Integer> map) {
        if (map != null) {
            int progress = map.get("progress");
            if (progress != 0) {
                if (hasSeeked) {
                    maxProgress = map.get("max");
                    currentProgress = progress;
                } else {
                    Logg.e("------new seek", currentVideo.videoId + "---progress=" + progress + " hasSeeked=fasle 忽略");
                }
            } else {
                Logg.e("------new seek", currentVideo.videoId + "---progress=" + progress + "   忽略");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEvent event) {
        // As checkIntent does: the outgoing video's progress is uploaded, then the shared index
        // moves first, so getCurrentVideo returns the chosen entry and its saved position.
        uploadSeek(false);
        PlayConst.currentVideoIndex = event.index;
        currentVideo = PlayConst.getCurrentVideo();
        hasSeeked = false;
        currentProgress = PlayConst.getSeek();
        // Cleared so uploadSeek cannot treat the new video as finished using the old video's
        // length before a fresh progress event arrives.
        maxProgress = 0;
        mViewModel.getUrl(event.videoId);
        GlideUtil.show(currentVideo.image, mAliyunVodPlayerView.roundedImageView);
    }


    /**
     * Command strings. Any other string, such as the VideoState and EVENT_nextVideo posts, matches
     * no case and is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {
        switch (str) {

            case "SCREEN_ORIENTATION_PORTRAIT":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;

            case "SCREEN_ORIENTATION_LANDSCAPE":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "SCREEN_ORIENTATION_REVERSE_LANDSCAPE":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            // Release and stop both save the position before finish releases PlayConst. StopPlay
            // also posts "VideoState=5" when hasPermission is set.
            case "ReleasePlay":
                Logg.e("uploadSeek", "ReleasePlay");
                uploadSeek(false);
                finish();
                break;
            case "StopPlay":
                uploadSeek(false);
                Logg.e("uploadSeek", "StopPlay");
                if (hasPermission) {
                    EventBus.getDefault().post("VideoState=" + "5");
                }
                finish();
                break;
            case "PausePlay":
                if (mAliyunVodPlayerView.isPlaying()) {
                    mAliyunVodPlayerView.pause();
                }
                break;
            // Toggles: pauses when playing, otherwise starts.
            case "StartOrPausePlay":
                if (mAliyunVodPlayerView.isPlaying()) {
                    mAliyunVodPlayerView.pause();
                } else {
                    mAliyunVodPlayerView.start();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 横屏时返回键切换为竖屏小屏
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (tabLL.getVisibility() == View.GONE) && hasPermission) {
            // tabLL is GONE only in landscape, set by updatePlayerViewMode. Back is consumed here
            // and the player returns to the small mode. Without hasPermission, Back goes to the
            // default key handling.
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * From API 23, writing system settings needs the user's grant. Without it, a non-cancellable
     * dialog offers the settings screen (request code 9) or closes the page, and hasPermission
     * becomes false. With it, auto-play is turned on and hasPermission becomes true. Below API 23,
     * hasPermission keeps its current value.
     */
    private void requestSettings() {
        int i = Build.VERSION.SDK_INT;

        if (i >= Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            //判断是否有权限
            if (!Settings.System.canWrite(getApplicationContext())) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("以下功能需要授权：");
                builder.setMessage("•系统音量调节权限\n" + "•系统亮度调节权限");
                builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 9);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                AlertDialog dialog = builder.create();

                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                hasPermission = false;
            } else {
                //有权限
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setAutoPlay(true);
                }
                hasPermission = true;
            }
        }
    }

    private void setWaterMark(String water) {
        watermark0.setText(water);
        watermark1.setText(water);
        watermark2.setText(water);
    }

    @Override
    public void onBackPressed() {
        onGoback();
    }


    /**
     * "1" means favourited; any other value shows the not-favourited icon.
     */
    void changeFavourite(String str) {
        //1是收藏，其他为取消收藏
        Log.e("AAA", "changeFavourite，成功 " + str);
        if (str.equals("1")) {
            setFavourite();
        } else {
            cancelFavourite();
        }
    }

    void cancelFavourite() {
        isFavourite = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.favourite_false);
        // setCompoundDrawables draws a drawable at the bounds it already has, so the bounds are
        // set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon change goes through runOnUiThread, so these methods can be called from any
        // thread. The flag itself is set at once on the calling thread.
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        favouriteTV.setCompoundDrawables(null, drawable, null, null);
                    }
                }
        );
    }

    void setFavourite() {
        isFavourite = true;
        Drawable drawable = getResources().getDrawable(R.mipmap.favourite_true);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        favouriteTV.setCompoundDrawables(null, drawable, null, null);
                    }
                }
        );
    }

    /**
     * isRating comes from the rating list result (my score above 0), and the icon follows it.
     */
    void changeRating() {
        //我的评分是0分，就是未评分，大于0就是评分了
        Log.e("AAA", "changeRating，成功 " + isRating);
        if (isRating) {
            setRating(isRating);
        } else {
            cancelRating();
        }
    }

    void cancelRating() {
        isRating = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.rating_false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ratingTV.setCompoundDrawables(null, drawable, null, null);
                    }
                });
    }

    /**
     * Stores the given flag but shows the rated icon in every case.
     */
    void setRating(boolean success) {
        isRating = success;
        Drawable drawable = getResources().getDrawable(R.mipmap.rating_true);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        ratingTV.setCompoundDrawables(null, drawable, null, null);
                    }
                }
        );
    }


    /**
     * Average of the sub-ratings from the last sumRating. Submit needs it above 0 and sends it as
     * the overall score.
     */
    private float allRating = 0;

    /**
     * Child 0 of llRat is the overall bar that showRating adds first, so the loop starts at 1 and
     * child i matches scoreList entry i. Each bar's value is written back into its entry. The
     * average is taken over the childCount - 1 sub-bars, and is 0 when there are none.
     */
    private void sumRating(List<ElearnCourseScoreItemEntity> list) {
        float rounded = 0;
        float all = 0;
        for (int i = 1; i < llRat.getChildCount(); i++) {
            RatingBar ratingBar = (RatingBar) llRat.getChildAt(i).findViewById(R.id.rating_bar);
            list.get(i).score = (double) ratingBar.getRating();
            all += ratingBar.getRating();
        }
        allRating = llRat.getChildCount() > 1 ? all / (llRat.getChildCount() - 1) : 0;
        Log.e("all", "all==" + all);
        Log.e("allrating", "allrating==" + allRating);
        // 综合评分按半星向上取整显示
        String[] allString = String.valueOf(allRating).split("\\.");
        // Rounds up to the next half star by splitting the decimal text. 3.25 splits into 3 and
        // 0.25 and shows 3.5; 3.75 shows 4; 3.0 stays 3. Bars of 4 and 3 average 3.5, which stays
        // 3.5 since 0.5 falls in the half-star case.
        float f1 = Float.parseFloat(allString[0]);
        float f2 = Float.parseFloat("0." + allString[1]);
        if (f2 == 0) {
            rounded = f1;
        } else if (f2 > 0 && f2 <= 0.5) {
            rounded = f1 + 0.5f;
        } else if (f2 > 0.5) {
            rounded = f1 + 1;
        }
        ratingBarAll.setRating(rounded);
    }

    /**
     * Builds a new dialog on each tap. Row 0 is the read-only overall bar, named after scoreList
     * entry 0. One row follows for each later entry, editable only when not yet rated. Any change
     * recomputes the average through sumRating, which also runs once after the rows are added.
     */
    private void showRating(boolean isRated) {
        View newDirDialog = LayoutInflater.from(this).inflate(R.layout.play_collpase_rating, null);

        llRat = newDirDialog.findViewById(R.id.ll_rating_bar);

        ImageView ratingSubmiT = newDirDialog.findViewById(R.id.submit_rating);
        ImageView ratingCloseT = newDirDialog.findViewById(R.id.rating_close);
        TextView ratingTextT = newDirDialog.findViewById(R.id.rating_text);

        View item2 = LayoutInflater.from(this).inflate(R.layout.item_rating_bar, null);
        ratingBarAll = item2.findViewById(R.id.rating_bar);
        TextView tvName2 = item2.findViewById(R.id.tvName);
        ratingBarAll.setIsIndicator(true);
        llRat.addView(item2);

        if (scoreList != null && scoreList.size() > 0) {
            tvName2.setText(scoreList.get(0).name);
        }

        if (scoreList != null && scoreList.size() > 0) {
            for (int i = 1; i < scoreList.size(); i++) {
                View item = LayoutInflater.from(this).inflate(R.layout.item_rating_bar, null);
                RatingBar ratingBar = item.findViewById(R.id.rating_bar);
                TextView tvName = item.findViewById(R.id.tvName);
                tvName.setText(scoreList.get(i).name);

                ratingBar.setIsIndicator(isRated);//已评分时只读
                ratingBar.setRating(scoreList.get(i).score.floatValue());

                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                        sumRating(scoreList);
                    }
                });

                llRat.addView(item);
            }
            sumRating(scoreList);
        }

        if (isRated) {
            ratingTextT.setText("已完成评分");
            ratingSubmiT.setVisibility(View.GONE);
        }

        alertDialog = new AlertDialog.Builder(this)
                .setView(newDirDialog)
                .create();

        // The dialog window's background is made transparent, leaving only the inflated layout
        // visible.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();

        ratingSubmiT.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Submit needs an average above 0. Entry 0 receives
                                                // the average, then every entry, overall first, is
                                                // sent with the course and user ids. Parsing the
                                                // float's text keeps its printed value: 3.2f becomes
                                                // 3.2, not the 3.2000000476 a plain widening gives.
                                                if (allRating > 0) {

                                                    //第一个为综合评分，后面才是具体分
                                                    if (currentVideo != null) {
                                                        if (scoreList != null && scoreList.size() > 0) {
                                                            scoreList.get(0).score = Double.parseDouble("" + allRating);
                                                        }
                                                        List<ElearnCourseScoreItemUserEntity> list = new ArrayList<>();
                                                        for (int i = 0; i < scoreList.size(); i++) {
                                                            ElearnCourseScoreItemUserEntity item = new ElearnCourseScoreItemUserEntity();
                                                            item.courseId = courseId;
                                                            item.itemId = scoreList.get(i).id;
                                                            item.score = scoreList.get(i).score;
                                                            item.userId = AccountUtils.getUserInfo().id;
                                                            list.add(item);
                                                        }
                                                        mViewModel.setRatingNew(courseId, list);
                                                    }
                                                } else {
                                                    ToastUtils.show(PlayVideoActivity.this, "评分不能为空");
                                                }
                                            }
                                        }
        );

        ratingCloseT.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();
                                            }
                                        }
        );
    }

    /**
     * Receives the submit result. The dialog closes either way and the message is shown; only
     * success switches to the rated icon. alertDialog exists only after showRating has run.
     */
    void dismissRating(boolean success, String str) {
        alertDialog.dismiss();
        ToastUtils.show(this, str);
        if (success) {
            setRating(true);//成功
        }
    }

    /**
     * Values of 100 and up hide the bar while keeping its space; lower values show it.
     */
    protected void setPro(int pro) {
        if (pro > 99) {
            progress.setVisibility(View.INVISIBLE);
        } else {
            progress.setVisibility(View.VISIBLE);
        }
        progress.setProgress(pro);
    }

    @Override
    public void subscribeObservable() {
        super.subscribeObservable();
        // observeForever is not tied to the lifecycle, so a result can arrive after the page
        // closes. The null-view and isFinishing checks in playUrl stop playback then. The pair
        // carries the url and the video id it was fetched for.
        mViewModel.urlData.observeForever(pair -> {
            url = pair.first;
            playUrl(pair.second);
        });
        mViewModel.favouriData.observe(this, s -> changeFavourite(s));//点击时是否成功
        mViewModel.failB.observe(this, b -> cancelRating());
        mViewModel.setRatingData.observe(this, pair -> dismissRating(pair.first, pair.second));
        mViewModel.cancelFavouriData.observe(this, s -> cancelFavourite());
        mViewModel.seFavouriData.observe(this, s -> setFavourite());


        // Stores the course in PlayConst and looks up currentVideoId in the list. If several
        // entries match the last one wins; if none match, the earlier index is kept. With no id or
        // an empty list the index is 0. Progress and currentVideo are reset before setData sets up
        // the course. A null course only hides the progress.
        mViewModel.curseData.observe(this, dto -> {
            hideProgress();
            PlayConst.currentCourse = dto;
            if (PlayConst.currentCourse != null) {
                if (!TextUtils.isEmpty(PlayConst.currentCourse.currentVideoId) && PlayConst.currentCourse.courseVideoDTOList != null && PlayConst.currentCourse.courseVideoDTOList.size() > 0) {
                    for (int i = 0; i < PlayConst.currentCourse.courseVideoDTOList.size(); i++) {
                        if (PlayConst.currentCourse.currentVideoId.equals(PlayConst.currentCourse.courseVideoDTOList.get(i).videoId)) {
                            PlayConst.currentVideoIndex = i;
                        }
                    }
                } else {
                    PlayConst.currentVideoIndex = 0;
                }
                maxProgress = 0;
                currentProgress = 0;
                currentVideo = null;

                setData();
            }
        });
        mViewModel.failData.observe(this, errorMsg -> {
            hideProgress();
            com.blankj.utilcode.util.ToastUtils.showShort(errorMsg);
        });


        //评价
        mViewModel.elearnCourseScoreListData.observe(this, pair -> {
            // A positive first value means the user has already rated. The list is kept for
            // showRating, with entry 0 as the overall item.
            isRating = pair.first > 0;
            scoreList = pair.second;
            changeRating();
        });

    }

    /**
     * Rating items from the last list result. It is null until then, and in that case showRating
     * adds only the overall row.
     */
    private List<ElearnCourseScoreItemEntity> scoreList;


}
