/*
 * A plain FrameLayout with no refresh behaviour of its own, usable in XML layouts through its
 * two-argument constructor.
 */
package com.galdarix.iclass.aliplayerbase.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 短视频列表的下拉刷新容器。列表页不设刷新监听，这里只占位。
 */
public class AlivcSwipeRefreshLayout extends FrameLayout {
    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
