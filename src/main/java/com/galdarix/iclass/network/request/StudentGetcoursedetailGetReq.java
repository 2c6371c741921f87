package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * isMap uses 0 for yes and 1 for no. courseType shares codes 11, 22 and 44 with
 * MapQueryCourseinfoPostReq.type.
 */
public class StudentGetcoursedetailGetReq implements Serializable {
    /**
     * 课程ID
     * required: false
     */
    public Long courseId;
    /**
     * 是否为地图 0是 1否
     * required: false
     */
    public String isMap;
    /**
     * 11是离线课程   22是学习地图  44是考试地图
     * required: false
     */
    public String courseType;

}
