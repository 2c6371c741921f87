/*
 * Callback fired once the wrapped player reports the stopped state.
 */
package com.galdarix.iclass.aliplayer.listener;

/**
 * 播放停止
 */
public interface OnStoppedListener {
    void onStop();
}
