/*
 * Callback that carries the player's new state value, forwarded by the player view.
 */
package com.galdarix.iclass.aliplayer.listener;

/**
 * 播放状态改变，newPlayState 为 IPlayer 的状态值
 */
public interface OnPlayStateChangedListener {
    void onChange(int newPlayState);
}
