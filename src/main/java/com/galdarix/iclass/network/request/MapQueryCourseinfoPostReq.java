package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * type is a string code, "11", "22" or "44", not a number.
 */
public class MapQueryCourseinfoPostReq implements Serializable {
    /**
     * 课程id
     * required: true
     */
    public Long courseId;
    /**
     * 11是离线课程   22是学习地图  44是考试地图
     * required: true
     */
    public String type;
}
