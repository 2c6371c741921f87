/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh listener,
 * adapted to the served 2.x one by the 1.x SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
