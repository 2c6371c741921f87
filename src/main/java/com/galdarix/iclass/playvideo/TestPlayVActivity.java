/*
 * Hosts a single video player view whose layout, lifecycle and playback are driven by this
 * activity. bindLayout inflates the binding, and initView takes the player and status-bar
 * background views from it and registers the player listeners. On each resume the layout is fitted
 * to the current orientation and the source from url is set, or a playback paused in onStop is
 * continued; onStop pauses and onDestroy releases the player. String events received in onEvent
 * can finish the activity, request an orientation, or pause and toggle playback, while play-state
 * changes are posted back out through EventBus as strings.
 */
package com.galdarix.iclass.playvideo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.listener.OnPlayStateChangedListener;
import com.galdarix.iclass.aliplayer.listener.OnStoppedListener;
import com.galdarix.iclass.aliplayer.theme.Theme;
import com.galdarix.iclass.aliplayer.view.control.ControlView;
import com.galdarix.iclass.aliplayer.view.gesturedialog.BrightnessDialog;
import com.galdarix.iclass.aliplayer.widget.AliyunVodPlayerView;
import com.galdarix.iclass.aliplayerbase.util.AliyunScreenMode;
import com.galdarix.iclass.base.BaseVmActivity;
import com.galdarix.iclass.databinding.ActivityTestPlayBinding;
import com.galdarix.iclass.global.event.BindEventBus;
import com.galdarix.iclass.playvideo.model.PlayVideoViewModel;
import com.galdarix.iclass.utils.Logg;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TestPlayVActivity extends BaseVmActivity<PlayVideoViewModel> {

    /**
     * Shown in portrait and gone in landscape by updatePlayerViewMode; assigned in initView
     * together with the player view, so it is set whenever that method passes its null check on
     * the player.
     */
    View statusbarBgV;
    /**
     * The source that playUrl sets on resume whenever it differs from the one set last. It is
     * public, so a different address can be assigned before the activity resumes.
     */
    public String url="https://video-cdn.example/media/sample-ld.m3u8";

    /**
     * The url most recently handed to the player by playUrl; it stays null until the first
     * successful playUrl, so the first onResume always sets a source.
     */
    private String playedUrl;

    /**
     * True only when onStop paused a view that was playing; onResume clears it as it restarts, and
     * playUrl clears it so a flag left over from an earlier source is not applied to a new one.
     */
    private boolean pausedOnStop;

    /**
     * Assigned in initView and set to null in onDestroy, which is what the null checks in the
     * lifecycle methods and the brightness listener rely on.
     */
    AliyunVodPlayerView mAliyunVodPlayerView;

    /**
     * Time in milliseconds of the last show-more click that was accepted; it starts at 0, so the
     * first click is always accepted.
     */
    private long oldTime;

    /**
     * Created in bindLayout; initView reads its views, so it must be inflated before initView
     * runs.
     */
    private ActivityTestPlayBinding playBinding;
    @Override
    protected void setListeners() {

    }

    @Override
    protected void initView() {
        statusbarBgV = playBinding.statusbarBgV;
        mAliyunVodPlayerView = playBinding.videoView;
        // Listeners and autoplay are set up here, before onResume sets any source through playUrl.
        initAliyunPlayerView(mAliyunVodPlayerView );
    }

    @Override
    protected View bindLayout() {
        playBinding = ActivityTestPlayBinding.inflate(getLayoutInflater());
        return playBinding.getRoot();
    }

    @Override
    protected Class<PlayVideoViewModel> initViewModelClz() {
        return PlayVideoViewModel.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-applies the layout for the current orientation, then sets the source
        // from url if it changed, or else continues the playback paused in onStop.
        updatePlayerViewMode(0);
        // Worked cases: on first resume playedUrl is null, so playUrl runs; after a stop and
        // resume with the same url only start is called, and only if pausedOnStop is set; if url
        // was assigned a different string, equals fails and playUrl replaces the source. A null
        // view also lands in playUrl, which then does nothing but build a source.
        if (mAliyunVodPlayerView != null && playedUrl != null && playedUrl.equals(url)) {
            if (pausedOnStop) {
                // Cleared before starting so that a later resume with no pausing stop in between
                // does not call start again.
                pausedOnStop = false;
                mAliyunVodPlayerView.start();
            }
        } else {
            playUrl();
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            // Autoplay stays off after this; initAliyunPlayerView and requestSettings are the only
            // places in this class that turn it back on.
            mAliyunVodPlayerView.setAutoPlay(false);
            // Only a view that is actually playing is paused and flagged, so onResume restarts
            // what the stop interrupted but leaves a video the user had paused as it was.
            if (mAliyunVodPlayerView.isPlaying()) {
                mAliyunVodPlayerView.pause();
                pausedOnStop = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunVodPlayerView != null) {
            // The player is released and the field cleared, so null-checked callers such as the
            // brightness listener skip it afterwards.
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passing 0 makes updatePlayerViewMode read the new orientation from the resources
        // configuration.
        updatePlayerViewMode(0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The window flags and player size are applied again each time focus changes, for example
        // when the window returns from a dialog.
        updatePlayerViewMode(0);
    }

    /**
     * Fits the player to the orientation: the argument overrides the configuration orientation
     * only when it is non-zero, and every caller in this class passes 0. Portrait shows the
     * status-bar background and gives the player full width and 200dp height, e.g. 600px at a
     * density of 3; landscape makes the window fullscreen and sizes the player to the whole
     * screen. Any other orientation value leaves the layout unchanged.
     */
    private void updatePlayerViewMode(int orientation) {
        if (mAliyunVodPlayerView != null) {
            int configuration = getResources().getConfiguration().orientation;
            // 0 is Configuration.ORIENTATION_UNDEFINED, so a zero argument means "use the current
            // configuration".
            if (orientation != 0) {
                configuration = orientation;
            }
            if (configuration == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                statusbarBgV.setVisibility(View.VISIBLE);
                // The cast requires the player's parent in the layout to be a LinearLayout,
                // otherwise it throws ClassCastException; the params object is changed in place.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                params.height = SizeUtils.dp2px(200);
                params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (configuration == Configuration.ORIENTATION_LANDSCAPE) {
                // On the devices matched by isStrangePhone the window is left as it is and the
                // system UI flags are not touched; only the player size changes below.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Immersive sticky mode hides both the status and navigation bars; a swipe
                    // from the edge shows them for a moment and they hide again without this being
                    // re-applied.
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                statusbarBgV.setVisibility(View.GONE);

                // 视频高度
                int width = ScreenUtils.getScreenWidth();
                params.height = ScreenUtils.getScreenHeight();
                params.width = width;
            }
        }
    }
    /**
     * Compares Build.DEVICE case-insensitively with a fixed list; because && binds tighter than
     * ||, each manufacturer check applies only to the device name right before it, not to the
     * whole list. It logs its result each time it is called, which is on every landscape layout
     * update.
     */
    protected boolean isStrangePhone() {
        boolean strange = "mx5".equalsIgnoreCase(Build.DEVICE) ||
                "Redmi Note2".equalsIgnoreCase(Build.DEVICE) || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
        Log.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strange);
        return strange;
    }


    /**
     * Sets url as the player's source, with the max delay setting of the player config set to
     * 5000. playedUrl and pausedOnStop change only when the view exists, so with a null view the
     * next onResume calls this method again.
     */
    public void playUrl() {
        //设置视频源

        UrlSource source = new UrlSource();
        source.setUri(url);
        if (mAliyunVodPlayerView != null){
            // The config is read, changed and written back before the source is set.
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            playerConfig.mMaxDelayTime = 5000;
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);
            mAliyunVodPlayerView.setLocalSource(source );
            playedUrl = url;
            // A new source starts with no pending pause, so the next onResume does not call start
            // because of a stop that happened under the old source.
            pausedOnStop = false;
        }
    }


    /**
     * 设置播放器View的点击播放监听，播放结束，播放出错的监听
     *
     * @param mAliyunVodPlayerView
     */

    private void initAliyunPlayerView(AliyunVodPlayerView mAliyunVodPlayerView) {
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //换肤
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);

        //准备完成监听
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        //网络变化监听
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        //播放完成监听
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        //视频首帧显示监听
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        // 停止回调监听
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        // 视频播放暂停回调监听
        mAliyunVodPlayerView.setOnPlayStateChangedListener(new MyOnPlayStateChangedListener(this));
        // 设置横竖屏切换的监听
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        // 设置视频开始播放、暂停、重播按钮的监听
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        // 设置视频Seek完成的回调
        mAliyunVodPlayerView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        //视频seek开始监听
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));

        // 设置亮度调节的监听
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));

        // 播放出错监听
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));

        //设置默认系统亮度
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
    }

    /**
     * The static listener classes reach the activity only through their WeakReference, so the
     * player holding them does not keep a finished activity reachable; get() returns null once it
     * has been collected, and the callbacks check for that before using it.
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<TestPlayVActivity> weakReference;

        public MyOnErrorListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            TestPlayVActivity playActivity = weakReference.get();
            if (playActivity == null) {
                return;
            }
        }
    }

    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<TestPlayVActivity> weakReference;

        public MyOnScreenBrightnessListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            TestPlayVActivity playActivity = weakReference.get();
            if (playActivity == null) {
                return;
            }
            // Brightness is applied to both the window and the player view; the view is checked
            // for null because it is cleared in onDestroy.
            playActivity.setWindowBrightness(brightness);
            if (playActivity.mAliyunVodPlayerView != null) {
                playActivity.mAliyunVodPlayerView.setScreenBrightness(brightness);
            }
        }
    }
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Maps the 0 to 255 scale onto the window's 0.0 to 1.0 brightness, e.g. 128 becomes about
        // 0.502; the value is not clamped, so callers must pass a number within 0 to 255.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }
    private static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {

        WeakReference<TestPlayVActivity> weakReference;

        MySeekStartListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onSeekStart(int position) {
            TestPlayVActivity playActivity = weakReference.get();
        }
    }
    private static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        WeakReference<TestPlayVActivity> weakReference;

        MySeekCompleteListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onSeekComplete() {
            TestPlayVActivity playActivity = weakReference.get();
        }
    }
    private class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        WeakReference<TestPlayVActivity> weakReference;

        MyPlayStateBtnClickListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            TestPlayVActivity activity = weakReference.get();
            if (activity != null ) {
                if (playerState != IPlayer.completion ) {

                }
            }
        }
    }

    private static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {

        WeakReference<TestPlayVActivity> weakReference;
        MyShowMoreClickLisener(TestPlayVActivity playActivity){
            weakReference = new WeakReference<>(playActivity);
        }
        @Override
        public void showMore() {
            TestPlayVActivity playActivity = weakReference.get();
            if(null!=playActivity){
                long currentClickTime= System.currentTimeMillis();
                //两次点击按钮之间的点击间隔不能少于1000毫秒
                if(currentClickTime-playActivity.oldTime<=1000){
                    return;
                }
                // oldTime moves only on accepted clicks, so ignored clicks do not extend the wait:
                // with oldTime 10000, a click at 10800 (difference 800) is dropped, and a click at
                // 11200 (difference 1200) is accepted and sets oldTime to 11200.
                playActivity.oldTime = currentClickTime;
            }
        }
    }

    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        WeakReference<TestPlayVActivity> weakReference;

        public MyOnTimeExpiredErrorListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onTimeExpiredError() {
            TestPlayVActivity playActivity = weakReference.get();
        }
    }

    private class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<TestPlayVActivity> weakReference;

        public MyOrientationChangeListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            TestPlayVActivity activity = weakReference.get();
        }
    }

    /**
     * An inner class, so it reads the static hasPermission directly. Every state change is logged,
     * and it is posted as "VideoState=" plus the state number when hasPermission is true. If this
     * activity is subscribed itself, those strings reach the default branch of onEvent.
     */
    private class MyOnPlayStateChangedListener implements OnPlayStateChangedListener {

        private WeakReference<TestPlayVActivity> activityWeakReference;
        public MyOnPlayStateChangedListener(TestPlayVActivity activity) {
           activityWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void onChange(int newPlayState) {
            Log.e("XXX", "newPlayState =" + newPlayState);
            // hasPermission is false by default and is only set in requestSettings, so until that
            // runs with permission granted no state strings are posted.
            if (hasPermission) {
                EventBus.getDefault().post("VideoState="+newPlayState);
            }
            switch (newPlayState) {
                case IPlayer.idle:
                    break;
                case IPlayer.initalized:
                    break;
                case IPlayer.prepared:
                    break;
                case IPlayer.started:
                    Logg.e("hasSeeked = true","IPlayer.started");
                    break;
                case IPlayer.paused:
                    Logg.e("uploadSeek","IPlayer.paused");

                    break;
                case IPlayer.stopped:
                    Logg.e("uploadSeek","IPlayer.stopped");
                    break;
                case IPlayer.completion:
                    // 播放结束
                    Logg.e("uploadSeek","IPlayer.completion");
                    // Posted on every completion, whether or not hasPermission is set.
                    EventBus.getDefault().post("EVENT_nextVideo");
                    break;
                case IPlayer.error:
                    break;
            }
        }
    }

    private static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<TestPlayVActivity> activityWeakReference;

        public MyStoppedListener(TestPlayVActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void onStop() {
            TestPlayVActivity activity = activityWeakReference.get();

        }
    }

    private static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<TestPlayVActivity> activityWeakReference;

        public MyFrameInfoListener(TestPlayVActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            TestPlayVActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }

        }


    }

    private class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<TestPlayVActivity> activityWeakReference;

        public MyCompletionListener(TestPlayVActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            // The play-state image is updated through the outer field before the weak reference is
            // checked.
            mAliyunVodPlayerView.updatePlayStateImg(false);

            TestPlayVActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
        }
    }
    private class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        WeakReference<TestPlayVActivity> weakReference;

        public MyNetConnectedListener(TestPlayVActivity playActivity) {
            weakReference = new WeakReference<>(playActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            TestPlayVActivity playActivity = weakReference.get();
        }

        @Override
        public void onNetUnConnected() {
            TestPlayVActivity playActivity = weakReference.get();
        }
    }

    private static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private WeakReference<TestPlayVActivity> activityWeakReference;

        public MyPrepareListener(TestPlayVActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            TestPlayVActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }

        }
    }

    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them; it
     * decides whether play states are posted as "VideoState=" strings.
     */
    public static boolean hasPermission;
    /**
     * 请求Settings.ACTION_MANAGE_WRITE_SETTINGS权限
     */
    private void requestSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getApplicationContext())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle("以下功能需要授权：");
                builder.setMessage("•系统音量调节权限\n•系统亮度调节权限");
                builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        // The package: URI makes the settings screen open on this app's own entry.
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
                // With cancel and outside taps both turned off, the dialog can only be left
                // through one of its two buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                hasPermission = false;
            } else {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setAutoPlay(true);
                }
                hasPermission = true;
            }
        }
    }
    /**
     * Runs on the main thread. A switch on a String compares with equals, so keys must match
     * exactly, including case, and any other string falls to the default branch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String nextVideo) {
        switch (nextVideo) {
            case "ReleasePlay":
                Logg.e("uploadSeek","ReleasePlay");
                finish();
                break;
            case "SCREEN_ORIENTATION_LANDSCAPE":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "SCREEN_ORIENTATION_REVERSE_LANDSCAPE":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case "StartOrPausePlay":
                // Toggles playback: a playing view is paused, and any other state calls start.
                if (mAliyunVodPlayerView.isPlaying()) {
                    mAliyunVodPlayerView.pause();
                }else {
                    mAliyunVodPlayerView.start();
                }
                break;
            case "PausePlay":
                if (mAliyunVodPlayerView.isPlaying()) {
                    mAliyunVodPlayerView.pause();
                }
                break;
            case "StopPlay":
                Logg.e("uploadSeek","StopPlay");
                // The fixed state string is posted only when hasPermission is set, and the
                // activity finishes in either case.
                if (hasPermission) {
                    EventBus.getDefault().post("VideoState=5");
                }
                finish();
                break;
            case "SCREEN_ORIENTATION_PORTRAIT":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key switches the player to Small screen mode and returns true, which consumes
        // the key so super never handles it and the back press does not close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }







}
