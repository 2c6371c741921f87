/*
 * Maps each player theme to the colour resource that tints the seek bar.
 */
package com.galdarix.iclass.aliplayer.theme;

import com.galdarix.iclass.R;

/**
 * 播放器主题色，用于进度条
 */
public enum Theme {
    Blue(R.color.blue);

    public final int colorRes;

    Theme(int colorRes) {
        this.colorRes = colorRes;
    }
}
