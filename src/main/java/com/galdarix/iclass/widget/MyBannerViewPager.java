/*
 * Advances itself on a timer posted to its own message queue, moving forward one page at a time
 * until the last page.
 */
package com.galdarix.iclass.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager: while auto play is on, the pager turns to the next page every interval ms.
 */
public class MyBannerViewPager extends ViewPager {
    private long interval;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // At the last page it stays put but keeps rescheduling, so it moves on again if the
            // adapter later holds more pages.
            if (adapter != null && getCurrentItem() + 1 < adapter.getCount()) {
                setCurrentItem(getCurrentItem() + 1);
            }
            // Posting itself again keeps the loop running until stopAutoPlay removes it.
            postDelayed(this, interval);
        }
    };

    public MyBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true starts (or restarts) turning pages every interval ms, false stops it.
     */
    public void startAutoPlay(boolean autoPlay, long interval) {
        // Removing any pending run first keeps a single chain going when this is called twice.
        stopAutoPlay();
        if (autoPlay) {
            this.interval = interval;
            postDelayed(nextPage, interval);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(nextPage);
    }
}
