/*
 * Kinds of video source; only a URL source is defined.
 */
package com.galdarix.iclass.aliplayerbase.bean;

/**
 * 视频源类型
 */
public enum VideoSourceType {
    TYPE_URL
}
