/*
 * One posted news item with the author's name and head image, content, images, like and view
 * counts, and the moments id and name. isLikes and isFollow are stored as strings.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class PostNewsDTO implements Serializable {
    public String userName;
    public String createTime;
    public String headImage;
    public String firstImage;
    public String content;
    public String isLikes;
    public String isFollow;
    public Integer userId;
    public Integer id;
    public Integer momentsId;
    public Integer type;
    public List<String> imageList;
    public Integer likes;
    public Integer viewCount;
    public String momentsName;
}
