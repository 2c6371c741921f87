/*
 * Builds the bottom control bar entirely in code and exposes its child views as public final
 * fields, so the owning player view attaches all click and seek listeners itself. setProgress is
 * the only state update and takes millisecond values. whiteText is shared with the player view for
 * its other labels.
 */
package com.galdarix.iclass.aliplayer.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galdarix.iclass.R;
import com.galdarix.iclass.aliplayer.util.TimeFormater;

/**
 * 播放器底部控制栏：播放/暂停、时间、进度条、更多、全屏。点击由 AliyunVodPlayerView 处理。
 */
public class ControlView extends LinearLayout {

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public final ImageView playStateBtn;
    public final TextView timeT;
    public final SeekBar seekBar;
    public final TextView moreBtn;
    public final TextView screenModeBtn;

    public ControlView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        int size = SizeUtils.dp2px(36);
        playStateBtn = new ImageView(context);
        playStateBtn.setImageResource(R.mipmap.play_paused);
        addView(playStateBtn, new LayoutParams(size, size));
        timeT = whiteText(context, "00:00/00:00");
        addView(timeT);
        seekBar = new SeekBar(context);
        // Zero width with weight 1 makes the seek bar take all the space the buttons and time text
        // leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreBtn = whiteText(context, "更多");
        addView(moreBtn);
        screenModeBtn = whiteText(context, "全屏");
        addView(screenModeBtn);
    }

    /**
     * Position and duration are in milliseconds, so the bar's max is the duration. While tracking
     * is true, the thumb stays where the user holds it, but max and the time text still update.
     * For example, 65000 of 3725000 shows "01:05/01:02:05".
     */
    public void setProgress(int position, int duration, boolean tracking) {
        seekBar.setMax(duration);
        if (!tracking) {
            seekBar.setProgress(position);
        }
        timeT.setText(TimeFormater.formatMs(position) + "/" + TimeFormater.formatMs(duration));
    }

    public static TextView whiteText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        int padding = SizeUtils.dp2px(8);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
