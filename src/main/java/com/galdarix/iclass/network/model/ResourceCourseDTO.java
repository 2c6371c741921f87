/*
 * Describes one course resource, from basic text fields to scoring, authorization and visibility
 * flags, plus nested lists of videos and scores.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class ResourceCourseDTO implements Serializable {

    public Long id;
    public String name;
    public String link;
    public String icon;
    public String iconV2;
    public String content;
    public String detail;
    public String category;
    public String duration;
    public String teacher;
    public String teacherPro;
    public String source;
    public String cid;
    public String tags;
    public String status;
    public String sourceType;
    public String courseType;
    public String introduction;
    /**
     * Primitive int, so a missing value reads as 0, while the other numeric flags are boxed and
     * read null.
     */
    public int isDrag;
    public Long catalogueId;
    public String tip;
    public Integer elite;
    public Double score;
    public String pptURL;
    /**
     * 1:是，0：否
     */
    public String isScore;
    /**
     * Serializing this object also serializes these nested entities, so their types must be
     * Serializable for that to succeed.
     */
    public OnlineCourseScoreEntity onlineCourseScoreEntity;
    public AfterOnlineCourseEntity afterOnlineCourseEntity;

    /**
     * 1-需要 authorization 权限
     */
    public Integer needAuthorization;
    /**
     * 是否删除，0-可见，1-不可见
     */
    public Integer isDeleted;
    public Integer rating;
    /**
     * 跟随人数，收藏人数
     */
    public Integer followerNumber;
    /**
     * Not initialized here, so it stays null until something assigns it.
     */
    public List<CourseVideoDTO> courseVideoDTOList;
    /**
     * 前端用，当前视频id
     */
    public String currentVideoId;

    public List<ScoreDto> scoreDtoList;
}
