/*
 * Plain stand-in for the player SDK (a media player is a device and renderer): it decodes and
 * draws nothing, but moves through the player states and calls its listeners as a player does.
 * Preparing, seeking and the position all run on the main looper (a Handler ticking every
 * second on SystemClock.uptimeMillis), so idling or advancing the main looper drives playback.
 * Duration: the URL's query parameter "duration" in ms (e.g. "...mp4?duration=60000"), else
 * DEFAULT_DURATION. An empty URL fails to prepare with an error.
 */
package com.aliyun.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * AliPlayer is a plain class built with its own constructor here, while in the Aliyun player SDK
 * it is an interface whose instances come from AliPlayerFactory.createAliPlayer.
 */
public class AliPlayer {
    public static final long DEFAULT_DURATION = 60000;
    private static final long TICK = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private PlayerConfig config = new PlayerConfig();
    private String url;
    private long duration;
    private long position;
    private long lastTick;
    private int state = IPlayer.idle;
    private boolean autoPlay;
    private boolean rendered;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnRenderingStartListener onRenderingStartListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnInfoListener onInfoListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;

    public void setDataSource(UrlSource source) {
        url = source.getUri();
        setState(IPlayer.initalized);
    }

    /** Prepares on the main looper's next turn; starts then if auto-play is on. */
    public void prepare() {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (TextUtils.isEmpty(url)) {
                setState(IPlayer.error);
                if (onErrorListener != null) onErrorListener.onError(new ErrorInfo("播放地址为空"));
                return;
            }
            String d = Uri.parse(url).getQueryParameter("duration");
            duration = d != null && d.matches("\\d+") ? Long.parseLong(d) : DEFAULT_DURATION;
            position = 0;
            rendered = false;
            setState(IPlayer.prepared);
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            if (autoPlay) start();
        });
    }

    /** Starts or resumes; after completion it plays again from 0. Before prepared: starts then. */
    public void start() {
        if (state == IPlayer.initalized) {
            autoPlay = true;
            return;
        }
        if (state != IPlayer.prepared && state != IPlayer.paused && state != IPlayer.completion) return;
        if (position >= duration) position = 0;
        setState(IPlayer.started);
        if (!rendered) {
            rendered = true;
            if (onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
        }
        lastTick = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick); // a seek in the state listener may have posted it already
        handler.postDelayed(tick, Math.min(TICK, duration - position));
    }

    public void pause() {
        if (state != IPlayer.started) return;
        advance();
        handler.removeCallbacks(tick);
        setState(IPlayer.paused);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        position = 0;
        if (state != IPlayer.idle && state != IPlayer.stopped) setState(IPlayer.stopped);
    }

    public void seekTo(long ms) {
        if (state < IPlayer.prepared || state == IPlayer.stopped || state == IPlayer.error) return;
        if (state == IPlayer.started) {
            advance();
            handler.removeCallbacks(tick);
        }
        position = Math.max(0, Math.min(duration, ms));
        if (state == IPlayer.started) handler.postDelayed(tick, Math.min(TICK, duration - position));
        handler.post(() -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete();
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = IPlayer.idle;
    }

    public int getPlayerState() {
        return state;
    }

    public long getDuration() {
        return duration;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position = Math.min(duration, position + now - lastTick);
        lastTick = now;
    }

    private void tick() {
        advance();
        if (onInfoListener != null) onInfoListener.onInfo(position);
        if (position < duration) {
            handler.postDelayed(tick, Math.min(TICK, duration - position));
            return;
        }
        setState(IPlayer.completion);
        if (onCompletionListener != null) onCompletionListener.onCompletion();
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }
}
