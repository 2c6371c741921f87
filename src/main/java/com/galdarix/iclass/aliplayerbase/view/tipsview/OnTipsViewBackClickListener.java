/*
 * Callback for the back label in the player view's error panel.
 */
package com.galdarix.iclass.aliplayerbase.view.tipsview;

/**
 * 出错提示中的返回按钮
 */
public interface OnTipsViewBackClickListener {
    void onBackClick();
}
