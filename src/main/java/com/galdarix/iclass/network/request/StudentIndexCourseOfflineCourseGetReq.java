package com.galdarix.iclass.network.request;

/**
 * page and size start null despite the documented defaults of 1 and 10.
 */
public class StudentIndexCourseOfflineCourseGetReq {

    /**
     * 分页
     * required: false
     * maximum: 2147483647
     * minimum: 0
     * default: 1
     */
    public Integer page;
    /**
     * 分页，每页条数
     * required: false
     * maximum: 2147483647
     * minimum: 0
     * default: 10
     */
    public Integer size;
}
