/*
 * Wraps a single AliPlayer in a frame built in code: a hidden oval audio cover, a top bar with a
 * back label, the ControlView at the bottom and a hidden error panel. The constructor wires every
 * control and all player callbacks, so the view keeps its own UI in sync and then forwards each
 * event to optional listeners held in fields. Screen mode is only tracked and announced, so the
 * hosting page must rotate the activity when the event is posted. Brightness is also not applied
 * here: the gesture computes a value from screenBrightness and hands it to a listener.
 */
package com.galdarix.iclass.aliplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.SizeUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.listener.OnPlayStateChangedListener;
import com.galdarix.iclass.aliplayer.listener.OnStoppedListener;
import com.galdarix.iclass.aliplayer.theme.Theme;
import com.galdarix.iclass.aliplayer.view.control.ControlView;
import com.galdarix.iclass.aliplayerbase.util.AliyunScreenMode;
import com.galdarix.iclass.aliplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 播放器视图：标题栏、音频封面、底部控制栏和出错提示，驱动一个 AliPlayer。
 * While playing, each position tick posts a HashMap {"progress", "max"} (ms) on EventBus; a screen
 * mode change posts "SCREEN_ORIENTATION_PORTRAIT|LANDSCAPE|REVERSE_LANDSCAPE". A vertical drag
 * changes the brightness.
 */
public class AliyunVodPlayerView extends FrameLayout {

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    /** 音频封面，播放音频时显示 */
    public RoundedImageView roundedImageView;

    /**
     * Created once with the view and never replaced, so after onDestroy releases it the view
     * cannot play again.
     */
    private final AliPlayer player = new AliPlayer();
    private final LinearLayout titleBar;
    private final ControlView controlView;
    private final LinearLayout tipsView;
    private final TextView tipsT;
    private final GestureDetector gestureDetector;
    /**
     * Starts as Small and is changed only by changeScreenMode; the back and full-screen labels
     * both read it.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * True while the user drags the seek bar. It is passed to ControlView.setProgress so that
     * position ticks do not move the thumb under the finger.
     */
    private boolean tracking;
    /**
     * Base value, 0-255, for the brightness drag; only setScreenBrightness changes it.
     */
    private int screenBrightness;

    /**
     * The error, stopped and state-change listeners are stored here instead of being given to the
     * player. The constructor has already set the player's own listeners for these events, and
     * those listeners forward to these fields.
     */
    private IPlayer.OnErrorListener onErrorListener;
    private OnStoppedListener onStoppedListener;
    private OnPlayStateChangedListener onPlayStateChangedListener;
    private OnOrientationChangeListener onOrientationChangeListener;
    private ControlView.OnShowMoreClickListener onShowMoreClickListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnSeekStartListener onSeekStartListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;
    private OnTipsViewBackClickListener onTipsViewBackClickListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        int coverSize = SizeUtils.dp2px(120);
        roundedImageView = new RoundedImageView(context);
        roundedImageView.setOval(true);
        roundedImageView.setVisibility(GONE);
        addView(roundedImageView, new LayoutParams(coverSize, coverSize, Gravity.CENTER));

        titleBar = new LinearLayout(context);
        TextView backT = ControlView.whiteText(context, "返回");
        titleBar.addView(backT);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        controlView = new ControlView(context);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        tipsView = new LinearLayout(context);
        tipsView.setOrientation(LinearLayout.VERTICAL);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setVisibility(GONE);
        tipsT = ControlView.whiteText(context, "");
        TextView tipsBackT = ControlView.whiteText(context, "返回");
        tipsView.addView(tipsT);
        tipsView.addView(tipsBackT);
        addView(tipsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // 全屏时返回小屏，小屏时交给页面的返回
        backT.setOnClickListener(v -> {
            // In full screen the back label only returns to small mode; otherwise the hosting
            // activity handles back as usual.
            if (screenMode == AliyunScreenMode.Full) {
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        tipsBackT.setOnClickListener(v -> {
            if (onTipsViewBackClickListener != null) onTipsViewBackClickListener.onBackClick();
        });
        controlView.playStateBtn.setOnClickListener(v -> {
            // The state is read before pausing or starting, so the click listener receives the
            // state the click acted on. In any state other than started, prepared or paused, the
            // click changes nothing.
            int state = player.getPlayerState();
            if (state == IPlayer.started) {
                player.pause();
            } else if (state == IPlayer.prepared || state == IPlayer.paused) {
                player.start();
            }
            if (onPlayStateBtnClickListener != null) onPlayStateBtnClickListener.onPlayBtnClick(state);
        });
        controlView.moreBtn.setOnClickListener(v -> {
            if (onShowMoreClickListener != null) onShowMoreClickListener.showMore();
        });
        controlView.screenModeBtn.setOnClickListener(v -> changeScreenMode(
                screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full, false));
        controlView.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                // The seek bar's max is the duration, so its progress is already a position in
                // milliseconds for seekTo. The listener hears of the seek before it is issued.
                if (onSeekStartListener != null) onSeekStartListener.onSeekStart(seekBar.getProgress());
                player.seekTo(seekBar.getProgress());
            }
        });

        // 上下滑动调节亮度
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event keeps the following move events coming to this
                // view.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only mostly vertical drags count, and only when a brightness listener is set;
                // horizontal drags are left unhandled.
                if (Math.abs(distanceY) <= Math.abs(distanceX) || onScreenBrightnessListener == null) {
                    return false;
                }
                // distanceY is the previous y minus the current y, so dragging up gives a positive
                // step. The step is scaled so that a drag over the full view height spans 255. For
                // example, 6 px on a 600 px view adds 2 (2.55 truncated), and the sum is clamped
                // to 0-255. screenBrightness is not changed here, so successive steps add up only
                // if the listener calls setScreenBrightness with the new value.
                int brightness = screenBrightness + (int) (distanceY * 255 / getHeight());
                onScreenBrightnessListener.onScreenBrightness(Math.max(0, Math.min(255, brightness)));
                return true;
            }
        });

        player.setOnStateChangedListener(state -> {
            // Every state other than started shows the paused icon.
            updatePlayStateImg(state == IPlayer.started);
            if (state == IPlayer.prepared) {
                // On prepare the bar is reset to 0 and its max is set to the duration in
                // milliseconds.
                controlView.setProgress(0, (int) player.getDuration(), tracking);
            }
            if (state == IPlayer.stopped && onStoppedListener != null) {
                onStoppedListener.onStop();
            }
            if (onPlayStateChangedListener != null) onPlayStateChangedListener.onChange(state);
        });
        player.setOnInfoListener(position -> {
            int max = (int) player.getDuration();
            // Each tick refreshes the bar and the time text and posts a new map. Subscribers
            // receive a HashMap<String, Integer> with both values in milliseconds.
            controlView.setProgress((int) position, max, tracking);
            HashMap<String, Integer> map = new HashMap<>();
            map.put("progress", (int) position);
            map.put("max", max);
            EventBus.getDefault().post(map);
        });
        player.setOnErrorListener(errorInfo -> {
            // An error shows the player's message over the video, and the panel stays until
            // setLocalSource hides it.
            tipsT.setText(errorInfo.getMsg());
            tipsView.setVisibility(VISIBLE);
            if (onErrorListener != null) onErrorListener.onError(errorInfo);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches on the frame itself go through the gesture detector; labels with click
        // listeners handle their own taps.
        return gestureDetector.onTouchEvent(event);
    }

    /** 设置播放源：停止当前播放，重新准备 */
    public void setLocalSource(UrlSource source) {
        // Stopping first lets a new source replace one that is playing. prepare then reaches the
        // prepared state, which resets the progress bar; whether playback starts by itself depends
        // on setAutoPlay.
        tipsView.setVisibility(GONE);
        player.stop();
        player.setDataSource(source);
        player.prepare();
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public boolean isPlaying() {
        return player.getPlayerState() == IPlayer.started;
    }

    public void onDestroy() {
        // Stops before releasing; the player is not usable afterwards.
        player.stop();
        player.release();
    }

    public PlayerConfig getPlayerConfig() {
        // To change a setting, modify the returned config and pass it back through
        // setPlayerConfig.
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    /** 这里不绘制画面，停止时没有可清除的帧 */
    public void clearFrameWhenStop(boolean clear) {
    }

    public void setTheme(Theme theme) {
        // Resolves the theme's colour resource and tints both the progress track and the thumb of
        // the seek bar.
        ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(getContext(), theme.colorRes));
        controlView.seekBar.setProgressTintList(color);
        controlView.seekBar.setThumbTintList(color);
    }

    public void setTitleBarCanShow(boolean show) {
        titleBar.setVisibility(show ? VISIBLE : GONE);
    }

    public void setSeekEnable(boolean enable) {
        controlView.seekBar.setEnabled(enable);
    }

    public void updatePlayStateImg(boolean playing) {
        controlView.playStateBtn.setImageResource(playing ? R.mipmap.play_started : R.mipmap.play_paused);
    }

    public void setAudioViewVisible() {
        roundedImageView.setVisibility(VISIBLE);
    }

    public void setAudioViewGone() {
        roundedImageView.setVisibility(GONE);
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    /** 切换小屏/全屏，由页面按事件转屏；isReverse 为反向横屏 */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        // Captured before the field changes, so the listener learns whether the view was in small
        // mode. Calling with the current mode still posts the event again.
        boolean fromPort = screenMode == AliyunScreenMode.Small;
        screenMode = mode;
        controlView.screenModeBtn.setText(mode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
        if (mode == AliyunScreenMode.Small) {
            EventBus.getDefault().post("SCREEN_ORIENTATION_PORTRAIT");
        } else {
            // isReverse matters only for Full; returning to Small always posts portrait.
            EventBus.getDefault().post(isReverse ? "SCREEN_ORIENTATION_REVERSE_LANDSCAPE" : "SCREEN_ORIENTATION_LANDSCAPE");
        }
        if (onOrientationChangeListener != null) onOrientationChangeListener.orientationChange(fromPort, mode);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        // These listeners go straight to the player because the view sets none of its own for
        // these events. A later call replaces the earlier listener.
        player.setOnPreparedListener(l);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        player.setOnCompletionListener(l);
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        player.setOnRenderingStartListener(l);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        player.setOnSeekCompleteListener(l);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        // Only stored. The player's error callback set in the constructor shows the error panel
        // first and then calls this listener.
        onErrorListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        onStoppedListener = l;
    }

    public void setOnPlayStateChangedListener(OnPlayStateChangedListener l) {
        onPlayStateChangedListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        onOrientationChangeListener = l;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        onShowMoreClickListener = l;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        onPlayStateBtnClickListener = l;
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        onSeekStartListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        onScreenBrightnessListener = l;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener l) {
        onTipsViewBackClickListener = l;
    }

    /** 这里不监听网络，监听器不会被调用 */
    public void setNetConnectedListener(NetConnectedListener l) {
    }

    /** 播放地址不会过期（没有带签名的地址），监听器不会被调用 */
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
    }
}
