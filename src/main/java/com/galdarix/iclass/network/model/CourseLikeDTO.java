/*
 * Serializable course record with descriptive text, teacher, tags, counters and Integer status
 * flags.
 */
package com.galdarix.iclass.network.model;

import java.io.Serializable;
import java.util.List;

public class CourseLikeDTO implements Serializable {
    public Long id;
    public Long catalogueId;
    public String detail;
    public Integer rating;
    public String teacher;
    public String name;
    public String tags;
    public String content;
    public String link;
    public String icon;
    public String category;
    public String teacherPro;
    public Integer isDeleted;
    public Integer status;
    public String tip;
    public Integer viewCount;
    public Integer needAuthorization;
    public Integer followerNumber;
    public String duration;
    public Integer elite;
    public String source;
    public String cid;
    /**
     * Each CourseVideoDTO entry carries per-video playback fields, such as seek, total and
     * isPlayed, alongside the course data.
     */
    public List<CourseVideoDTO> courseVideoDTOList;
}
