/*
 * Turns off all of the pager's own touch handling and, when the height is not exact, measures the
 * pager again at the height of its tallest attached page.
 */
package com.galdarix.iclass.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The login screen's ViewPager: pages change only through setCurrentItem (the page buttons), never
 * by a swipe, and without an exact height it is as tall as its tallest page.
 */
public class LoginViewPager extends ViewPager {

    public LoginViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the page's own fields and buttons.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the pager itself are not consumed, so a drag can never start.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass adds and measures the pages; the second one fixes the height to the tallest.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height from the parent is kept as it is.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // An UNSPECIFIED height gives each page its natural height; only the pages the
                // pager currently has attached are measured.
                getChildAt(i).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, getChildAt(i).getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
