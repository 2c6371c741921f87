/*
 * One entry of a mixed list: getItemType returns itemType to choose the row layout, and path and
 * isVideo describe the chosen media.
 */
package com.galdarix.iclass.widget;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 发布/反馈的预览项：type 0 是选中的图片或视频，type 1 是添加按钮。草稿里以 JSON 保存。
 */
public class Preview implements MultiItemEntity {
    public String path;
    public boolean isVideo;
    public int itemType;

    // JSON 解析用
    public Preview() {
    }

    /**
     * For rows that carry no media, such as the add button; path stays null and isVideo false.
     */
    public Preview(int itemType) {
        this.itemType = itemType;
    }

    public Preview(String path, boolean isVideo, int itemType) {
        this.path = path;
        this.isVideo = isVideo;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
