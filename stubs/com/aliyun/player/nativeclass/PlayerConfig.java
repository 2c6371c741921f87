/*
 * Plain stand-in for the player SDK: the player's settings. Nothing is streamed here, so the
 * stand-in keeps them without acting on them.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Longest delay behind a live stream, in ms. */
    public int mMaxDelayTime;
}
