/*
 * Request body for a post: content, image list, first image, user id, type and moments id.
 */
package com.galdarix.iclass.network.model;

import java.util.List;

public class PostNewsModel {
    public String content;
    public List<String> imageList;
    public String firstImage;
    public Long userId;
    public Integer type;
    public Long momentsId;
}
