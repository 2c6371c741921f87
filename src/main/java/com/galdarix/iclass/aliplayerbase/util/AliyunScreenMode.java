/*
 * The two screen modes that the player view tracks.
 */
package com.galdarix.iclass.aliplayerbase.util;

/**
 * 播放器屏幕模式：小屏 / 全屏
 */
public enum AliyunScreenMode {
    Small, Full
}
