/*
 * Replacement of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout type that the
 * 1.x listeners receive. The work is done by the served 2.x layout.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods, unlike the 1.x interface, so a listener reaches the layout only by a cast.
 */
public interface RefreshLayout {
}
