package com.galdarix.iclass.network.request;

/**
 * page and size are Integers, unlike the String pair in StudentIndexCourseLiveCoursesGetReq.
 */
public class StudentIndexCourseLiveCoursesUnloginGetReq {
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
