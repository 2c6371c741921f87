package com.galdarix.iclass.network.request;

import java.io.Serializable;

/**
 * needstatus is a String here, while StudentIndexCourseOfflineCourseNewGetReq uses a Boolean. page
 * and size start null.
 */
public class StudentCourseOfflineGetReq implements Serializable {

    /**
     * 目录id
     * required: false
     */
    public Long catalogueId;
    /**
     * 当前页码
     * required: false
     * default: 1
     */
    public Integer page;
    /**
     * 页面大小
     * required: false
     * default: 10
     */
    public Integer size;
    /**
     * 课程状态
     * required: false
     */
    public String needstatus;

}
