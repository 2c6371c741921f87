/*
 * Plain stand-in for the player SDK (a media player is a device and renderer): the player states
 * and the listeners that AliPlayer calls.
 */
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    /** Position tick while playing, in ms. */
    interface OnInfoListener {
        /**
         * The SDK's OnInfoListener receives an InfoBean that carries a code and a value, while
         * this stub passes the position as a bare long.
         */
        void onInfo(long position);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }
}
