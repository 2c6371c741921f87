/*
 * Reads display metrics from the given context's resources, such as the screen width in pixels.
 */
package com.galdarix.iclass.aliplayerbase.util;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {
    /**
     * Screen width in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
