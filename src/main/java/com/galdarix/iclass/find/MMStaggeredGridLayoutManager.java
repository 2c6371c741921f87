/*
 * Staggered grid layout manager that adds nothing to its base class; it takes a span count and an
 * orientation.
 */
package com.galdarix.iclass.find;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 短视频瀑布流的布局管理器
 */
public class MMStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MMStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
