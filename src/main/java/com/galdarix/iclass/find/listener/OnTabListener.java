/*
 * Callbacks for a tab click and for a first-frame image URL once it has been fetched.
 */
package com.galdarix.iclass.find.listener;

public interface OnTabListener {
    void onTabClick();

    /**
     * 获取第一帧图片成功后
     */
    void onGetUrl(String url);
}
