/*
 * Formats player positions given in milliseconds as clock text.
 */
package com.galdarix.iclass.aliplayer.util;

import java.util.Locale;

/**
 * 播放时间格式化
 */
public class TimeFormater {
    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on.
     */
    public static String formatMs(long ms) {
        // Integer division drops the milliseconds. For example, 3725000 ms gives 3725 s, which is
        // 1 h, 2 min and 5 s, so "01:02:05"; 65000 ms gives "01:05".
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
