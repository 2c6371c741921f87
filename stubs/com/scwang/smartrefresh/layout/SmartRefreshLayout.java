/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the served 2.x layout does
 * the work; the 1.x listeners are handed on to it and receive this layout.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(layout -> listener.onRefresh(this));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
    }

    // Before its first layout, 2.x waits 400 ms on the looper, whose clock a Robolectric host only
    // moves on request: the refresh starts right after that layout instead.
    @Override
    public boolean autoRefresh() {
        if (isLaidOut()) {
            return super.autoRefresh();
        }
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                removeOnLayoutChangeListener(this);
                post(SmartRefreshLayout.super::autoRefresh);
            }
        });
        return true;
    }

    // The finish starts at once: 2.x holds an open header or footer for at least 300 ms of wall time
    // and then waits that long on the looper, whose clock a Robolectric host only moves on request.
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        return super.finishRefresh(0, success, noMoreData);
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        return super.finishLoadMore(0, success, noMoreData);
    }
}
